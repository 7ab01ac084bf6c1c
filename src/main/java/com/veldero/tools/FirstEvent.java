/*
 * Immutable message that MainActivity.onEventMainThread puts into its title.
 */
package com.veldero.tools;

/** EventBus 事件：标题栏文字 */
public class FirstEvent {
    private String mMsg;

    public FirstEvent(String msg) {
        mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
