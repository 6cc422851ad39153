/*
 * Callback invoked with a single selected Country.
 */
package library;

public interface OnPick {

    void onPick(Country country);

}
