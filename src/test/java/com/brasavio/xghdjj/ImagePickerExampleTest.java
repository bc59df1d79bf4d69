/*
 * Exercises the image picker library's adapters and its downloader directly, without opening a
 * screen. The album row text is checked first. The photo grid's camera cell and photo cell
 * callbacks are then checked through one shared calls list. Last, ImageLoader fetches a PNG from a
 * local HttpServer into the picker's image folder while the test waits on a two-flag array set by
 * its callback.
 */
package com.brasavio.xghdjj;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.quasafen.fengyongge.imagepicker.adapter.AlbumAdapter;
import com.quasafen.fengyongge.imagepicker.adapter.PhotoAdapter;
import com.quasafen.fengyongge.imagepicker.loader.ImageLoadCallback;
import com.quasafen.fengyongge.imagepicker.loader.ImageLoader;
import com.quasafen.fengyongge.imagepicker.model.AlbumModel;
import com.quasafen.fengyongge.imagepicker.model.PhotoModel;
import com.quasafen.fengyongge.imagepicker.utils.FileUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ImagePickerExampleTest extends AppTestBase {

    @Test
    public void albumsPhotoGridAndDownload() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AlbumAdapter albums = new AlbumAdapter(context, new ArrayList<>(Arrays.asList(new AlbumModel("相机", 2, "/sdcard/DCIM/a.jpg"))));
        // One album with a count of 2 renders its name and count as a single text.
        assertEquals("相机（2）\n", texts(albums.getView(0, null, null)));

        // All three photo callbacks append into calls, so the list records both the order and the
        // payload of the taps below.
        List<Object> calls = new ArrayList<>();
        PhotoModel photo = new PhotoModel("/sdcard/DCIM/a.jpg", true);
        // The PhotoModel with a null path comes first and renders as the camera cell; the real
        // photo starts checked.
        PhotoAdapter photos = new PhotoAdapter(context, new ArrayList<>(Arrays.asList(new PhotoModel(null, false), photo)), 724,
                (p, checked) -> calls.add(checked), calls::add, calls::add, 0);
        View camera = photos.getView(0, null, null);
        assertEquals("拍照\n", texts(camera));
        // With 724 passed to the adapter, each cell is 240 wide.
        assertEquals(240, camera.getLayoutParams().width);
        camera.performClick();
        FrameLayout cell = (FrameLayout) photos.getView(1, null, null);
        assertTrue(cell.isSelected());
        cell.getChildAt(0).performClick();
        ((CheckBox) cell.getChildAt(1)).performClick();
        // The camera tap passes its view, the photo tap its position 1, and the checkbox toggle
        // the new state false, since the photo began checked.
        assertEquals(Arrays.asList(camera, 1, false), calls);
        assertFalse(photo.isChecked());

        byte[] png = Files.readAllBytes(Paths.get("src/main/res/mipmap/setting_normal.png"));
        // Port 0 lets the system pick a free port, read back later through getAddress().
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/a.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        http.start();
        // done[0] means the download finished either way and done[1] that it succeeded, so the
        // wait ends on failure too and the assertion below tells the two apart.
        boolean[] done = new boolean[2];
        ImageLoader.getInstance().downloadImage(context, "http://localhost:" + http.getAddress().getPort() + "/a.png", "picker", "a.jpg",
                new ImageLoadCallback() {
                    public void onSuccess() {
                        done[0] = done[1] = true;
                    }

                    public void onFailed() {
                        done[0] = true;
                    }
                });
        try {
            waitFor(() -> done[0]);
        } finally {
            http.stop(0);
        }
        assertTrue(done[1]);
        // The downloaded bytes must be saved as a non-empty file under the picker folder.
        assertTrue(FileUtils.getImageFile(context, true, "picker", "a.jpg").length() > 0);
    }
}
