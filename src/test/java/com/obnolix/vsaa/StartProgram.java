/*
 * Runs the app from its launcher intent for a set number of seconds of app clock. It then prints
 * the screen description and the process lifecycle state, and writes the decor view to a PNG. The
 * duration (vsaa.seconds, default 5) and the output file (vsaa.screenshot, default screen.png)
 * both come from system properties.
 */
package com.obnolix.vsaa;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.obnolix.vsaa.common.VSApplication;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start command (README): the stand-in server, then the launcher activity through the manifest's
 * MAIN/LAUNCHER intent, the app's own routing for a few seconds of its clock, the screen printed and saved as a PNG.
 * Not a test: surefire runs it only when named (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        TestServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Long.getLong returns 5 when the property is absent or not a number; 5 seconds drive 50
        // looper steps.
        AppDriver driver = new AppDriver().start(launch).runFor(Duration.ofSeconds(Long.getLong("vsaa.seconds", 5)));
        System.out.println(driver.describe());
        // the app's foreground refresh (ProcessLifecycleOwner's ON_START) reads the served active service
        System.out.println("process " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState()
                + ", native shop on: " + VSApplication.getInstance().getAbActiveService().isEnabled());

        View screen = driver.current.getWindow().getDecorView();
        // Width and height are clamped to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, as happens for a decor view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        // Native graphics mode is what makes this draw real pixels rather than leaving the bitmap
        // blank.
        screen.draw(new Canvas(bitmap));
        String file = System.getProperty("vsaa.screenshot", "screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file);
    }
}
