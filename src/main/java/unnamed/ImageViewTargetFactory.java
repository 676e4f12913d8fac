package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTargetFactory {

    public <Z> ViewBoundTarget<ImageView, Z> createTarget(ImageView view, Class<Z> clazz) {
        // Bitmap must match exactly, while any Drawable subclass is accepted; every other type
        // throws IllegalArgumentException.
        if (Bitmap.class.equals(clazz)) {
            return (ViewBoundTarget<ImageView, Z>) new BitmapViewTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return (ViewBoundTarget<ImageView, Z>) new DrawableViewTarget(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }

}
