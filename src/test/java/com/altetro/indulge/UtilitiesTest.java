/*
 * Calls RecordUtil, ResponseUtils, ProcessBarUtil and BasedAdapter directly from a bare activity,
 * the way a screen would. The recorder test writes bytes into each segment's output file through
 * speak, sleeps to make segments last over a second, and reads back the merged file and the record
 * folder. The listener test follows the progress dialog and the toast chosen for each Volley error
 * type. The dialog test checks that one activity gets one dialog, and the adapter test checks what
 * the adapter shares with its caller and what it copies.
 */
package com.altetro.indulge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altetro.indulge.adapter.BasedAdapter;
import com.altetro.indulge.utils.ProcessBarUtil;
import com.altetro.indulge.utils.RecordUtil;
import com.altetro.indulge.utils.ResponseUtils;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The utilities nothing in the app calls yet, used as a caller would: the segmented recorder
 * (Robolectric's ShadowMediaRecorder stands for the microphone), the Volley listener, the single
 * loading dialog and the list adapter base.
 */
public class UtilitiesTest extends ServerTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Writes what the microphone heard into the running recorder's output file (bytes of one value). */
    private static void speak(RecordUtil recorder, int bytes) throws Exception {
        // Reads the recorder's private MediaRecorder; its state must be recording, so speak only
        // works between startRecord and pause or save.
        MediaRecorder mic = ReflectionHelpers.getField(recorder, "mRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(mic).getState());
        String file = shadowOf(mic).getOutputPath();
        byte[] amr = new byte[bytes];
        // Every byte is the count cast to byte, so each segment's bytes can be told apart: (byte)
        // 1206 is 1206 − 1024 = 182, and (byte) 806 is 806 − 768 = 38.
        Arrays.fill(amr, (byte) bytes);
        Files.write(new File(file).toPath(), amr);
    }

    @Test
    public void recordUtilKeepsLongSegmentsMergesThemOnSaveAndCancels() throws Exception {
        // Storage must report mounted, or startRecord returns false, as the end of the test shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        RecordUtil recorder = RecordUtil.getInstance(activity);

        assertTrue(recorder.startRecord());
        speak(recorder, 1206);
        // The sleep makes the segment last over one second.
        Thread.sleep(1000);
        recorder.pauseRecord();                      // kept: over one second
        assertEquals(2, recorder.getRecordStatus());
        recorder.startRecord();
        speak(recorder, 500);
        recorder.pauseRecord();                      // dropped at once
        recorder.startRecord();
        speak(recorder, 806);
        Thread.sleep(1000);
        recorder.saveRecord("工单1");                // the running segment is kept too

        byte[] saved = Files.readAllBytes(new File(recorder.getPath()).toPath());
        // 1206 + (806 − 6) = 2006: the first segment is whole, and the third loses its first six
        // bytes, so saved[1206] is that segment's first kept byte.
        assertEquals(1206 + 800, saved.length);      // later segments lose their 6-byte header
        assertEquals((byte) 1206, saved[0]);
        assertEquals((byte) 806, saved[1206]);
        File folder = new File(RecordUtil.ROOTPATH + "/record");
        assertEquals(new File(folder, "工单1"), new File(recorder.getPath()).getParentFile());
        // The record folder holds only the saved folder, and getPath lies inside it.
        assertArrayEquals(new String[] {"工单1"}, folder.list());   // no segment left
        // Status is 0 after a save and 2 after a pause.
        assertEquals(0, recorder.getRecordStatus());

        recorder.startRecord();
        speak(recorder, 300);
        Thread.sleep(1000);
        recorder.pauseRecord();
        // Cancelling after a pause leaves nothing new in the folder.
        recorder.cancleRecord();
        assertArrayEquals(new String[] {"工单1"}, folder.list());

        // A file named like the target folder makes the merge fail with a toast; the segment is
        // kept, and once the file is gone the same save writes all 400 bytes, none stripped
        // because it is the only segment.
        File blocked = new File(folder, "工单2");      // a file stands where the folder goes
        assertTrue(blocked.createNewFile());
        recorder.startRecord();
        speak(recorder, 400);
        Thread.sleep(1000);
        recorder.saveRecord("工单2");
        assertEquals("录音合成出错，请重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(blocked.delete());
        recorder.saveRecord("工单2");                  // the segment was kept for this save
        assertEquals(400, new File(recorder.getPath()).length());

        // With storage removed, startRecord refuses and toasts instead of recording.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(recorder.startRecord());
        assertEquals("SD卡状态异常，请检查后重试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void responseUtilsShowsProgressPassesReplyAndToastsErrors() {
        // A one-element array, so the anonymous subclass can store the reply it is handed.
        String[] reply = {null};
        ResponseUtils listener = new ResponseUtils(activity) {
            @Override
            public void success(String response) {
                reply[0] = response;
            }
        };
        // onStart shows a progress dialog, taken as the latest dialog.
        listener.onStart();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        listener.onResponse("{\"Code\":0}");
        assertEquals("{\"Code\":0}", reply[0]);
        assertFalse(progress.isShowing());

        listener.onStart();
        // Each Volley error type gets its own toast, a plain VolleyError gets the general one, and
        // a ServerError shows none; the reset makes that last check meaningful.
        listener.onErrorResponse(new NoConnectionError());
        assertFalse(progress.isShowing());
        assertEquals("好像断网了!", ShadowToast.getTextOfLatestToast());
        listener.onErrorResponse(new TimeoutError());
        assertEquals("网络连接超时", ShadowToast.getTextOfLatestToast());
        listener.onErrorResponse(new VolleyError());
        assertEquals("访问失败，稍后再试!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        listener.onErrorResponse(new ServerError());
        assertNull(ShadowToast.getLatestToast());

        int shown = ShadowDialog.getShownDialogs().size();
        // Built without a context: onStart shows nothing, so the count of shown dialogs stays the
        // same.
        new ResponseUtils() {
            @Override
            public void success(String response) {
            }
        }.onStart();                                 // no context, no dialog
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void processBarUtilShowsOneDialogAtATime() {
        // getInstance with the same activity gives the same dialog, so a second start adds no
        // dialog.
        ProcessBarUtil bar = ProcessBarUtil.getInstance(activity);
        bar.start();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        ProcessBarUtil.getInstance(activity).start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        bar.stop();
        assertFalse(progress.isShowing());
        bar.start();
        assertTrue(progress.isShowing());
        // After the back key closes it, start still shows the same dialog again.
        progress.onBackPressed();                    // closed by the back key, it still shows again
        shadowOf(Looper.getMainLooper()).idle();
        bar.start();
        assertTrue(progress.isShowing());

        // A new activity gets its own dialog, the old one is hidden, and the new dialog's context
        // wraps the new activity.
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        ProcessBarUtil.getInstance(next).start();    // the next screen's dialog is its own
        assertFalse(progress.isShowing());
        assertSame(next, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    /** A row per item, as a ListView caller writes it. */
    private static class Rows extends BasedAdapter {
        /**
         * Uses the base's inflate and get helpers and reuses a row when the ListView hands one
         * back.
         */
        Rows(Activity c, List<?> list) {
            super(c, list);
        }

        Rows(Activity c, Object[] array) {
            super(c, array);
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            if (row == null) {
                row = inflate(android.R.layout.simple_list_item_1);
            }
            TextView name = get(row, android.R.id.text1);
            name.setText(String.valueOf(getItem(position)));
            return row;
        }
    }

    @Test
    public void basedAdapterServesListOrArrayToListView() {
        ListView view = new ListView(activity);
        activity.setContentView(view);
        List<String> names = new ArrayList<>(Arrays.asList("张经理", "李师傅"));
        Rows rows = new Rows(activity, names);
        view.setAdapter(rows);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(names, texts(view));

        // The adapter reads the caller's list, so an added item shows after notifyDataSetChanged.
        names.add("王司机");                           // the adapter shares the caller's list
        rows.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("张经理", "李师傅", "王司机"), texts(view));

        // updateListView replaces the data outright, leaving only the new plate.
        rows.updateListView(Arrays.asList("粤B12345"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("粤B12345"), texts(view));

        String[] plates = {"粤B1", "粤B2"};
        view.setAdapter(new Rows(activity, plates));
        // The array given to the constructor was copied, so this change never shows.
        plates[0] = "粤B9";                           // the array was copied
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("粤B1", "粤B2"), texts(view));
    }
}
