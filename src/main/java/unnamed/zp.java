package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds and shows an alert dialog. Callers fill in the parameters in field a directly.
 */
public final class zp {

    /**
     * The dialog's parameters: a the context, c the icon, h the message, i/j the positive button's
     * text and listener, k/l the negative button's text and listener.
     */
    public static final class Params {
        public final Context a;
        public int c;
        public CharSequence title;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;

        Params(Context context) {
            a = context;
        }
    }

    public final Params a;

    public zp(Context context) {
        a = new Params(context);
    }

    public final zp a(CharSequence title) {
        a.title = title;
        return this;
    }

    public final AlertDialog b() {
        AlertDialog dialog = new AlertDialog.Builder(a.a)
                .setTitle(a.title)
                .setMessage(a.h)
                .setIcon(a.c)
                .setPositiveButton(a.i, a.j)
                .setNegativeButton(a.k, a.l)
                .create();
        dialog.show();
        return dialog;
    }
}
