/*
 * Request contract that starts a Gyhd fetch and takes no arguments.
 */
package com.veldero.Presenter;

public interface GyhdPersenter {

    public void getGyhd();

}
