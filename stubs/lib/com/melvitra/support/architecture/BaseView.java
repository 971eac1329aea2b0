/*
 * Stand-in for com.melvitra.support.architecture.BaseView of the maker's support library (not
 * served by any registry), written from the login screens' contracts: it only ties a view to its
 * presenter type; the screens call nothing on it.
 */
package com.melvitra.support.architecture;

public interface BaseView<T> {
}
