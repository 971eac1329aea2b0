/*
 * Stand-in for com.melvitra.support.architecture.BasePresenter of the maker's support library (not
 * served by any registry), written from the login screens' contracts and presenters: a presenter
 * holds its view between takeView and dropView. The parameter carries no nullness annotation, so
 * Kotlin presenters may take the view as View or View?.
 */
package com.melvitra.support.architecture;

public interface BasePresenter<T> {

    void takeView(T view);

    void dropView();
}
