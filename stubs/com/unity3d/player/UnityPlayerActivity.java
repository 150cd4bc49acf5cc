// Stand-in for the Unity player, which is not rebuilt here: a plain placeholder where the game runs.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This shows only a text view, whereas Unity's own activity shows the UnityPlayer view.
        TextView game = new TextView(this);
        game.setText("Game");
        game.setTextColor(Color.WHITE);
        game.setBackgroundColor(0xFF1B5E20);
        game.setGravity(Gravity.CENTER);
        setContentView(game);
    }
}
