package b1;

import android.content.Context;

/**
 * Stand-in for the shrunk configuration of a database: its context, file name and open helper factory.
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final f1.d.Factory c;

    public b_2(Context context, String name, f1.d.Factory factory) {
        this.a = context;
        this.b = name;
        this.c = factory;
    }
}
