/*
 * Shows a loaded resource in an ImageView by casting it to a Bitmap and passing it to
 * setImageBitmap.
 */
package DalteRel;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapViewTarget extends ImageViewTarget {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(Object resource) {
        // A resource that is not a Bitmap fails here with ClassCastException.
        setBitmap((Bitmap) resource);
    }

    protected void setBitmap(Bitmap bitmap) {
        ((ImageView) view).setImageBitmap(bitmap);
    }
}
