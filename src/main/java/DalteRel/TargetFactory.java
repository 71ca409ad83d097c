/*
 * Picks the ImageView target for a requested resource class. An exact Bitmap match gets a bitmap
 * target, any Drawable type gets a drawable target, and all other classes are rejected.
 */
package DalteRel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import QOEaKen_raiders.Strings;

public class TargetFactory {

    @NonNull
    public <Z> ViewTarget<ImageView, Z> buildTarget(@NonNull ImageView view,
                                                    @NonNull Class<Z> clazz) {
        if (Bitmap.class.equals(clazz)) {
            return (ViewTarget<ImageView, Z>) new BitmapViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewTarget<ImageView, Z>) new DrawableViewTarget(view);
        } else {
            // An unsupported class, such as String, throws with that class placed in the message.
            throw new IllegalArgumentException(Strings.decrypt(new byte[]{}, "") + clazz +
                    Strings.decrypt(new byte[]{}, ""));
        }
    }
}
