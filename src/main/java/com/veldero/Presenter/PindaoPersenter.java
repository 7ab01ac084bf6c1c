package com.veldero.Presenter;

/**
 * A single ksid is passed on to the model unchanged.
 */
public interface PindaoPersenter {

    public void getPindao(String ksid);

}
