package com.veldero.Presenter;

/**
 * A single typeid is passed on to the model unchanged.
 */
public interface PindaoPersenter {

    public void getPindao(String typeid);

}
