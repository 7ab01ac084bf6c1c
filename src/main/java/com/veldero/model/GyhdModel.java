/*
 * Fetches the gyhd data, with no parameters, through the listener.
 */
package com.veldero.model;

import com.veldero.Presenter.lintener.OnGyhdLintener;

public interface GyhdModel {
    void getGyhd(OnGyhdLintener lintener);
}
