/*
 * VersionProvider that reports a version fixed at construction and ignores the context and name it
 * is asked about.
 */
package app.dynamite;

import android.content.Context;

public final class FixedVersionProvider implements VersionProvider {

    public int version;

    public FixedVersionProvider(int version)
    {
        this.version = version;
    }

    /**
     * Leaves version at 0 unless the public field is set later.
     */
    public FixedVersionProvider() {
    }

    @Override
    public int lookupVersion(Context context, String s, boolean b) {
        // Always returns 0, whatever the arguments.
        return 0;
    }

    @Override
    public int getVersion(Context context, String s) {
        return version;
    }
}
