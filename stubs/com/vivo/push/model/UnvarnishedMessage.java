// Stand-in for the vivo push SDK, which cannot be had here: a pass-through message.
package com.vivo.push.model;

public class UnvarnishedMessage {

    private final String content;

    public UnvarnishedMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
