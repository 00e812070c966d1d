/*
 * ViewOutlineProvider whose kind, set at construction, picks how source is cast and which outline
 * getOutline builds. The outline can be a view-sized rounded rectangle, a chip drawable's outline,
 * a clip's rounded bounds, a clip's path, or a rectangle rounded only on top. kind and source must
 * agree, or the cast throws ClassCastException when the view asks for its outline.
 */
package app.holder;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.kongzue.dialogx.util.views.BlurView;

import app.chip.ChipShapeDrawable;
import app.dialog.SessionPhase;
import app.dialog.TopCornerHost;
import app.platform.PathClip;
import app.platform.RoundRectClip;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Object source;
    public final int kind;

    public ShapeOutlineProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.kind) {
            case 0:
                // Covers the whole view, with the corner radius taken from the BlurView source.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((BlurView) this.source).d);
                return;
            case 1: {
                ChipShapeDrawable drawable = ((Chip) this.source).e;
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no drawable, the outline is made fully transparent instead of being
                    // left unset.
                    outline.setAlpha(0.0f);
                }
                return;
            }
            case 2: {
                RoundRectClip clip = (RoundRectClip) this.source;
                // A null shape or empty bounds leaves the outline untouched. Float bounds are
                // truncated to int, so a left edge of 1.7 becomes 1.
                if (clip.shape != null && !clip.bounds.isEmpty()) {
                    RectF bounds = clip.bounds;
                    outline.setRoundRect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom, clip.cornerRadius);
                }
                return;
            }
            case 3: {
                Path path = ((PathClip) this.source).path;
                // An empty path is skipped, which leaves the outline untouched.
                if (!path.isEmpty()) {
                    outline.setPath(path);
                }
                return;
            }
            case 4: {
                int width = view.getWidth();
                float height = view.getHeight();
                // With height 100 and radius 16, the rectangle's bottom edge is at 116, which is
                // 16 pixels below the view.
                float radius = ((TopCornerHost) this.source).style.cornerRadius;
                // Extends below the view so only the top corners show rounded
                outline.setRoundRect(0, 0, width, (int) (height + radius), radius);
                return;
            }
            default:
                // Every kind other than 0 to 4 expects a SessionPhase source.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((SessionPhase) this.source).style.cornerRadius);
                return;
        }
    }
}
