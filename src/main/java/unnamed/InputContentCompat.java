/*
 * Carries the content URI, description and link URI of content inserted through an input method.
 * On API 25 and later the values live in a platform InputContentInfo. On older devices they are
 * plain fields. Every public method forwards to the implementation chosen at construction. On
 * older devices, then, requestPermission does nothing and getInfo returns null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
    private final ContentInfoImpl impl;

    public InputContentCompat(Uri contentUri,
                              ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so older devices must not load that class.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new ApiLevel25Impl(contentUri, description, linkUri);
        } else {
            impl = new LegacyImpl(contentUri, description, linkUri);
        }
    }

    private InputContentCompat(ContentInfoImpl impl) {
        this.impl = impl;
    }

    /**
     * Returns null both for a null argument and on devices below API 25. Callers must handle null
     * either way.
     */
    public static InputContentCompat wrap(Object inputContentInfo) {
        if (inputContentInfo == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT < 25) {
            return null;
        }
        // Casts the argument inside ApiLevel25Impl, so anything other than an InputContentInfo
        // throws ClassCastException.
        return new InputContentCompat(new ApiLevel25Impl(inputContentInfo));
    }

    public Uri getContentUri() {
        return impl.getContentUri();
    }

    public ClipDescription getDescription() {
        return impl.getDescription();
    }

    public Uri getLinkUri() {
        return impl.getLinkUri();
    }

    public void requestPermission() {
        impl.requestPermission();
    }

    public Object getInfo() {
        return impl.getInfo();
    }

    private interface ContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Object getInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    private static final class ApiLevel25Impl implements ContentInfoImpl {
        /**
         * The platform object holds all the values. getInfo returns this same instance.
         */
        final InputContentInfo info;

        ApiLevel25Impl(Uri contentUri, ClipDescription description,
                       Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        ApiLevel25Impl(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public void requestPermission() {
            info.requestPermission();
        }

        @Override
        public Object getInfo() {
            return info;
        }
    }

    /**
     * Stores the three constructor values and returns them unchanged.
     */
    private static final class LegacyImpl implements ContentInfoImpl {
        private final ClipDescription description;
        private final Uri contentUri;
        private final Uri linkUri;

        LegacyImpl(Uri contentUri, ClipDescription description,
                   Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public void requestPermission() {
            // No-op on devices on which the API does not exist.
        }

        @Override
        public Object getInfo() {
            // There is no platform object to expose on these devices.
            return null;
        }
    }
}
