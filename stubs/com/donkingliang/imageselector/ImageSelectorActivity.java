// Replacement for donkingliang's image selector screen (com.donkingliang.imageselector): hands on to the system picker and camera and returns local file paths.
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Started by ImageSelector.ImageSelectorBuilder.start. Opens ACTION_GET_CONTENT for images (several when
 * not single), with the camera (ACTION_IMAGE_CAPTURE) offered beside it when asked. Each picture chosen is
 * copied into the app's cache folder, so the caller gets a file path it may read and overwrite. Has no
 * view of its own and ends with the result.
 */
public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    private boolean single;
    private int maxSelectCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // KEY_SELECTED and KEY_CAN_PREVIEW are never read here, so earlier picks are not marked in
        // the picker. The library's own grid checks the selected paths.
        single = intent.getBooleanExtra(ImageSelector.KEY_SINGLE, false);
        maxSelectCount = intent.getIntExtra(ImageSelector.KEY_MAX_SELECT_COUNT, 0);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (!single) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent request = pick;
        if (intent.getBooleanExtra(ImageSelector.KEY_USE_CAMERA, true)) {
            request = Intent.createChooser(pick, null);
            // The camera intent gets no output file, so only the small thumbnail in the data extra
            // comes back. The library's camera writes a full-size photo to a file.
            request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        boolean isCameraImage = false;
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int limit = single ? 1 : (maxSelectCount > 0 ? maxSelectCount : Integer.MAX_VALUE);
        try {
            if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // The camera without an output file hands back its picture in the "data" extra.
                paths.add(saveBitmap((Bitmap) data.getExtras().get("data")));
                isCameraImage = true;
            }
            // The system picker lets the user choose past the limit, so extra pictures are dropped
            // here. The library's grid stops selection at the maximum instead. With max 3 and five
            // chosen, only the first three are copied.
            for (int i = 0; i < uris.size() && paths.size() < limit; i++) {
                paths.add(toFilePath(uris.get(i)));
            }
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
            result.putExtra(ImageSelector.IS_CAMERA_IMAGE, isCameraImage);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private File newFile(String extension) {
        File dir = new File(getCacheDir(), "image_selector");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.nanoTime() + "." + extension);
    }

    private String saveBitmap(Bitmap bitmap) throws IOException {
        File file = newFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    private String toFilePath(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File file = newFile(extension != null ? extension : "jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
