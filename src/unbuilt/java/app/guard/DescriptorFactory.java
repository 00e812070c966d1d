/*
 * Wraps the given initializer in a new n_2, with field a holding it and field b holding l_2.a, and
 * returns it as a d_2.
 */
package app.guard;

import B6.a_2;
import q6.d_2;
import q6.e_2;
import q6.l_2;
import q6.n_2;

public abstract class DescriptorFactory {

    public static d_2 createDescriptor(a_2 initializer) {
        e_2[] modes = e_2.values();
        l_2 marker = l_2.a;
        n_2 lazy = new n_2();
        lazy.a = initializer;
        lazy.b = marker;
        return lazy;
    }

}
