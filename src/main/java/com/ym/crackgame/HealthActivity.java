/*
 * Splash screen that shows the health notice and optional publisher and registration lines, then
 * moves on to the game. A main-looper handler sends message 1 after 4 seconds to launch the game.
 * Tapping the age tips icon cancels that message and opens AgeTipsDialog, whose dismissal launches
 * the game instead. Both paths end in startGameActivity, and onDestroy clears pending messages so
 * a queued jump cannot fire afterwards.
 */
package com.ym.crackgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.jqlrmnq.vivo.R;
import com.ym.sdk.YMSDK;

public class HealthActivity extends Activity implements Handler.Callback {

    private static final String TAG = "Health";
    /**
     * These three values are read once, when the class is initialized, from YMSDK params.
     */
    private static final String SOFT_COMPANY = YMSDK.getParams("softCompany");
    private static final String ONLINE_COMPANY = YMSDK.getParams("onlineCompany");
    private static final String SOFT_REGISTRATION_NUMBER = YMSDK.getParams("softRegistrationNumber");

    private ImageView ageTips;

    private Handler jumpHandler;

    @Override
    public void onCreate(Bundle state) {
        // A window feature must be requested before setContentView, which is why this comes before
        // the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        super.onCreate(state);
        overridePendingTransition(0, 0);
        setContentView(R.layout.health_activity);

        showAgeTipsContent();
        jumpHandler = new Handler(Looper.getMainLooper(), this);
        // Publisher lines show only when ydk is empty, YK_F or YK_O, and the soft company param is
        // not the empty string.
        if((("".equals(YMSDK.ydk) ||com.ym.sdk.constant.Constants.YK_F.equals(YMSDK.ydk))||com.ym.sdk.constant.Constants.YK_O.equals(YMSDK.ydk))&&!"".equals(SOFT_COMPANY)){
            showSoftCompany();

            // The registration number needs both a package name containing nearme.gamecenter and a
            // non-empty value.
            if (YMSDK.mainappref.getPackageName().contains("nearme.gamecenter")&&!"".equals(SOFT_REGISTRATION_NUMBER)) {
                showSoftRegistrationNumber();
            }
        }

        //如果4秒时间内没有点击健康界面，jumpHandler就会发送一条消息进行跳转。 反之，就要移除跳转消息。
        jumpHandler.sendEmptyMessageDelayed(1, 4000);

    }

    private void showAgeTipsContent() {
        ageTips = findViewById(R.id.age_tips);
        ageTips.setOnClickListener(v -> {
            // Stops the timed jump so the game starts once, after the dialog closes, rather than
            // under it.
            jumpHandler.removeMessages(1);
            AgeTipsDialog tipsDialog = new AgeTipsDialog(this, com.enptyallot.R.style.dialog);
            tipsDialog.showAgeTips();
            tipsDialog.setOnDismissListener(dialog -> {
                startGameActivity();
            });
        });
    }

    private void showSoftCompany(){
        ((TextView) findViewById(R.id.health_soft_tv)).setText(getString(R.string.soft_string,SOFT_COMPANY));
        // For nearme.gamecenter packages the company line uses the online company value; otherwise
        // it repeats the soft company.
        if (YMSDK.mainappref.getPackageName().contains("nearme.gamecenter")) {
            ((TextView) findViewById(R.id.health_company_tv)).setText(getString(R.string.company_string,ONLINE_COMPANY));
        }else {
            ((TextView) findViewById(R.id.health_company_tv)).setText(getString(R.string.company_string,SOFT_COMPANY));
        }
        findViewById(R.id.soft_company_linearLayout).setVisibility(View.VISIBLE);
    }

    private void showSoftRegistrationNumber(){
        TextView tvView = findViewById(R.id.soft_registration_number);
        tvView.setText(getString(R.string.soft_registration_number_string,SOFT_REGISTRATION_NUMBER));
        tvView.setVisibility(View.VISIBLE);
    }

    private void startGameActivity() {
        try {
            // Variants containing "hw" go to a login activity loaded by name unless ydk is YK_N;
            // all others go straight to UnityPlayerActivity, and finish removes this screen from
            // the back stack.
            if (YMSDK.getParams(Constants.VARIANT_NAME).contains("hw") && !com.ym.sdk.constant.Constants.YK_N.equals(YMSDK.ydk)) {
                Class<?> hwClass = Class.forName("com.ym.sdk.hwad.LoginActivity");
                startActivity(new Intent(this, hwClass));
                finish();
            } else {
                startActivity(new Intent(this, UnityPlayerActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            startGameActivity();
        }
        // Returning false lets Handler's own handleMessage run too, which does nothing since it
        // isn't overridden here.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending message, including the 4-second jump, so no launch
        // happens after destruction.
        jumpHandler.removeCallbacksAndMessages(null);
    }
}
