/*
 * Adapts a single-action SimpleCallback to ButtonCallback: a positive click calls onConfirm and a
 * negative click does nothing.
 */
package app.ui.dialog;

public class ButtonCallbackAdapter implements DialogFactory.ButtonCallback {
    public final DialogFactory.SimpleCallback callback;

    public ButtonCallbackAdapter(DialogFactory.SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPositive() {
        callback.onConfirm();
    }

    @Override
    public void onNegative() {
    }
}
