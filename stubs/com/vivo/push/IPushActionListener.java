// Stand-in for the vivo push SDK, which cannot be had here.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
