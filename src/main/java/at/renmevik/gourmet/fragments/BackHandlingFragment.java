/*
 * Declares one boolean callback, handleBackPress, for fragments that take part in back handling.
 */
package at.renmevik.gourmet.fragments;

public interface BackHandlingFragment {
    boolean handleBackPress();
}
