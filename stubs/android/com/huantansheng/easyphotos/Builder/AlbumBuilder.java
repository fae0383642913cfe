// Stand-in for the EasyPhotos library: opens the system picker and hands the picked file back through a headless fragment.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Unlike the library's own album screen, this stub opens the system content picker through a
 * headless ResultFragment, copies the one picked item into the app cache and returns it as a
 * single Photo. A video longer than the limit gives onCancel, rather than being left out of the
 * list.
 */
public class AlbumBuilder {
    private final FragmentActivity activity;
    private boolean video;
    private int videoMaxSecond;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * The authority is ignored here, since this stub has no camera; the library uses it for the
     * FileProvider uri of camera shots.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder setVideoMaxSecond(int second) {
        videoMaxSecond = second;
        return this;
    }

    public void start(SelectCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        fragment.maxMillis = videoMaxSecond * 1000L;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "EasyPhotos").commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (video) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        fragment.startActivityForResult(intent, 1);
    }

    public static class ResultFragment extends Fragment {
        SelectCallback callback;
        long maxMillis;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            String path = resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? copy(data.getData()) : null;
            if (path == null || tooLong(path)) {
                callback.onCancel();
                return;
            }
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(path));
            callback.onResult(photos, false);
        }

        private String copy(Uri uri) {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return uri.getPath();
            }
            ContentResolver resolver = requireContext().getContentResolver();
            String mime = resolver.getType(uri);
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (ext == null && mime != null) {
                ext = mime.substring(mime.indexOf('/') + 1);
            }
            File dir = new File(requireContext().getCacheDir(), "easyphotos");
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }

        private boolean tooLong(String path) {
            if (maxMillis <= 0 || !path.matches(".*\\.(mp4|3gp|webm|mkv|mov)$")) {
                return false;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) > maxMillis;
            } catch (Exception e) {
                return false;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
