// Replacement for donkingliang's ImageSelector (com.donkingliang.imageselector.utils): opens the system's image picker or camera and returns the chosen pictures as file paths.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

/**
 * ImageSelector.builder()...start(activity, requestCode) starts ImageSelectorActivity (declare it in the
 * manifest), which hands on to the system picker. The caller's onActivityResult then gets RESULT_OK with
 * the local file paths of the chosen pictures in the SELECT_RESULT string list, and IS_CAMERA_IMAGE true
 * when the picture was just taken with the camera.
 */
public final class ImageSelector {

    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static final String KEY_USE_CAMERA = "use_camera";
    public static final String KEY_SINGLE = "single";
    public static final String KEY_MAX_SELECT_COUNT = "max_select_count";
    public static final String KEY_SELECTED = "selected";
    public static final String KEY_CAN_PREVIEW = "can_preview";

    private ImageSelector() {
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static final class ImageSelectorBuilder {

        private boolean useCamera = true;
        private boolean single;
        private int maxSelectCount;
        private ArrayList<String> selected;
        private boolean canPreview = true;

        private ImageSelectorBuilder() {
        }

        /** Whether the camera is offered beside the pictures. */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** One picture only. */
        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Most pictures returned when not single; 0 or less means no limit. */
        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        /** Paths chosen before; the system picker cannot mark them, they are not returned again. */
        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        /** The system picker shows its own preview. */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(KEY_USE_CAMERA, useCamera);
            intent.putExtra(KEY_SINGLE, single);
            intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
            intent.putStringArrayListExtra(KEY_SELECTED, selected);
            intent.putExtra(KEY_CAN_PREVIEW, canPreview);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
