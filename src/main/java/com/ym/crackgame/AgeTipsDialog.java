/*
 * Modal dialog showing age advice text from params or a bundled string; it is not cancelable, so
 * the close button is the user's way to close it.
 */
package com.ym.crackgame;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.by.jqlrmnq.vivo.R;
import com.ym.sdk.YMSDK;

public class AgeTipsDialog extends Dialog {

    private TextView closeAgeTips;

    public AgeTipsDialog(Context context) {
        super(context);
    }

    public AgeTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.age_tips_layout);

        // Back presses and outside taps are ignored, so any dismiss listener set by the caller
        // fires from the close button.
        setCancelable(false);

        closeAgeTips = findViewById(R.id.close_age_tips);
        closeAgeTips.setOnClickListener(v -> dismiss());
        initTipsContent();
    }

    private void initTipsContent() {
        String ageTipsContent = YMSDK.getParams("ageTipsContent");
        TextView contentTips = findViewById(R.id.tv_age_tips_content);
        // A null or empty param falls back to the bundled age_tips_content string resource.
        if (!TextUtils.isEmpty(ageTipsContent)) {
            contentTips.setText(ageTipsContent);
        } else {
            contentTips.setText(R.string.age_tips_content);
        }
    }

    void showAgeTips() {
        // Guards against showing the same instance twice.
        if (!isShowing()) {
            super.show();
        }
    }
}
