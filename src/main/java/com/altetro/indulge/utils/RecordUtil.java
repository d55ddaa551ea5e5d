/*
 * Records microphone audio as AMR-NB segment files in a record folder under the workorder root,
 * and joins segments into one file. startRecord opens a new segment file and MediaRecorder;
 * pauseRecord, saveRecord and cancleRecord stop it through stopRecorder and keep the segment in
 * mLypdList only if it ran at least limitTime milliseconds. saveRecord concatenates the kept
 * segments into a subfolder the caller names and then deletes them, while cancleRecord only
 * deletes them. One shared instance holds this state, and mRecordStatus (0 idle, 1 recording, 2
 * pause) decides how each stop treats the running segment.
 */
package com.altetro.indulge.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecordUtil {
    /**
     * Shared instance; only the first getInstance call creates it, and later calls ignore the
     * context they pass.
     */
    private static RecordUtil instance = null;
    /**
     * Context from the first getInstance call, used only to show toasts.
     */
    private static Context mContext = null;
    /**
     * Evaluated once when the class loads, so a later change in storage state does not move it.
     */
    public static final String ROOTPATH = getRootPath(); //根目录，workorder
    /**
     * Empty until the first getInstance runs initData, which sets it to the root path plus
     * /record.
     */
    private static String path = "";    //录音存放路径

    private String fileRealName = null; //保存录音文件名
    private String fileName = null;     //录音暂存路径含name
    /**
     * Full path of the merged file from the most recent saveRecord that opened its output; getPath
     * returns it.
     */
    private String hcfileName;
    private MediaRecorder mRecorder = null;
    private int mRecordStatus = 0;//0 idle ；1 recording ；2 pause
    private boolean isPausePlay = false;
    private long currentTime;       // 录音开始时间
    private ArrayList<String> mLypdList = new ArrayList<>();  // 暂存当前录音片段
    private String deleteStr = null;
    /**
     * Minimum segment length in milliseconds: a segment stopped 800 ms after its start is deleted,
     * one stopped after 1500 ms is kept.
     */
    private long limitTime = 1000;   //录音时间限制
    /**
     * Receives the bare file name, not the full path, of each saveRecord that merged at least one
     * segment.
     */
    private ArrayList<String> mLylist; // 所有已录音片段组合

    /**
     * Building the instance also creates the folders, so getInstance must run before any recording
     * starts.
     */
    private RecordUtil() {
        mLylist = new ArrayList<String>();
        initData();
    }

    public synchronized static RecordUtil getInstance(Context context) {
        if (instance == null) {
            mContext = context;
            instance = new RecordUtil();
        }
        return instance;
    }

    private void initData() {
        path = getRootPath() + "/record";
        RecordUtil.createFile();
    }

    /**
     * 获取根目录（公共）
     */
    public static String getRootPath() {
        // When external storage is not mounted, a fixed path is returned rather than an error.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getPath() + "/workorder";
        } else {
            return "/sdcard/workorder";
        }
    }

    /**
     * 创建文件夹
     */
    public static boolean createFile() {
        try {
            // The root is created first because mkdir makes only the last folder level, so the
            // record folder inside it needs the root to exist. The method returns true even when
            // mkdir reports false; false comes only from an exception.
            File path = new File(ROOTPATH);
            if (!path.exists()) {
                path.mkdir();
            }
            File recordPath = new File(RecordUtil.path);
            if (!recordPath.exists()) {
                recordPath.mkdir();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String getName() {
        return fileRealName;
    }

    public String getPath() {
        return hcfileName;
    }

    private String getTime() {
        // Second resolution, so two calls within the same second give the same text.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd-HHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return format.format(curDate);
    }

    private void logMsg(String msg) {
        Log.i("TAG", msg);
    }

    /**
     * 录音状态 0 idle ；1 recording ；2 pause
     */
    public int getRecordStatus() {
        return mRecordStatus;
    }

    public void setRecordStatus(int status) {
        mRecordStatus = status;
    }

    /**
     * 暂停录音
     */
    public boolean pauseRecord() {
        // Status becomes pause even when no recorder is running, and the method returns true in
        // every case.
        mRecordStatus = 2;
        if (mRecorder != null) {
            stopRecorder();
            // Time since startRecord decides the segment's fate: at 600 ms the file is deleted, at
            // 1500 ms its path is appended to mLypdList.
            if (System.currentTimeMillis() - currentTime < limitTime) {
                logMsg("录音少于一秒");
                File file = new File(fileName);
                if (fileName != null && file.exists()) {
                    file.delete();
                }
            } else {
                if (fileName != null && mLypdList != null) {
                    mLypdList.add(fileName);
                }
                logMsg("片段:---->" + fileName);
            }
        }
        return true;
    }

    /**
     * 开始录音
     */
    public boolean startRecord() {
        // When storage is not mounted, nothing changes, and the status keeps its previous value.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(mContext, "SD卡状态异常，请检查后重试！", Toast.LENGTH_LONG).show();
            return false;
        }
        mRecordStatus = 1;
        // pauseRecord, saveRecord and cancleRecord read this start time for the one-second rule.
        currentTime = System.currentTimeMillis();
        // The kept segment count makes the name unique when two starts fall within one second.
        fileName = path + "/" + getTime() + "-" + mLypdList.size() + ".amr";
        // A new recorder per segment, since stopRecorder releases and nulls the previous one;
        // pause followed by start therefore yields separate files. Output format is set before the
        // output file and encoder, as MediaRecorder requires before prepare.
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

        mRecorder.setOutputFile(fileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            if (mRecorder != null) {
                mRecorder.prepare();
                mRecorder.start();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "录音器启动失败，请退出APP后重新进入！", Toast.LENGTH_LONG).show();
            // On failure the recorder is released, status goes back to idle and the partial file
            // is removed, leaving the kept segment list untouched.
            stopRecorder();
            mRecordStatus = 0;
            File file = new File(fileName);
            if (file.exists()) {
                file.delete();
            }
            return false;
        }
    }

    //停止录音
    private void stopRecorder() {
        // Does nothing when no recorder is active, for example on a save that follows a pause.
        if (mRecorder != null) {
            try {
                // stop() throws when the recorder never started or no audio was written yet. The
                // recorder is released then, and a fresh one is created only so that release()
                // below has an object to act on.
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                mRecorder.release();
                mRecorder = null;
                mRecorder = new MediaRecorder();
            }
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * 保存录音
     */
    public void saveRecord(String name) {
        // The recorder is stopped first so the current segment file is finished before it is read.
        stopRecorder();
        // Only a running segment still needs the one-second check; after a pause, pauseRecord
        // already kept or deleted it.
        if (mRecordStatus == 1) {
            logMsg("保存--》");
            if (System.currentTimeMillis() - currentTime < limitTime) {
                logMsg("录音少于一秒");
                File file = new File(fileName);
                if (fileName != null && file.exists()) {
                    file.delete();
                }
            } else {
                if (fileName != null && mLypdList != null) {
                    mLypdList.add(fileName);
                }
                logMsg("保存片段:---->" + fileName);
            }
        }
        // Subfolder named by the caller inside the record folder; mkdir creates this one level
        // only.
        File f = new File(path + "/" + name + "/");
        if (!f.exists()) {
            f.mkdir();
        }
        fileRealName = getTime() + ".amr";
        // fileRealName, hcfileName and saveName share one getTime call.
        hcfileName = path + "/" + name + "/" + fileRealName;
        String saveName = fileRealName;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(hcfileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The segments are kept, paused, so that a later save can merge them.
            Toast.makeText(mContext, "录音合成出错，请重试！", Toast.LENGTH_LONG).show();
            mRecordStatus = 2;
            return;
        }
        try {
            logMsg("录音片段的长度---->" + mLypdList.size());
            // Segments are joined in the order they were kept; the first is copied whole, header
            // included, so the output begins with one header.
            for (int k = 0; k < mLypdList.size(); k++) {
                File f1 = new File(mLypdList.get(k));
                fis = new FileInputStream(f1);
                int b = fis.available();
                byte[] buffer = new byte[b];
                int i = buffer.length;
                if (k == 0) {
                    while (fis.read(buffer) != -1) {
                        fos.write(buffer, 0, i);
                    }
                } else {
                    // 后续片段跳过 6 字节的 AMR 文件头
                    while (fis.read(buffer) != -1) {
                        fos.write(buffer, 6, i - 6);
                    }
                }
                fis.close();
            }
            // With no kept segments, an empty output file is still created, but its name is not
            // added to mLylist.
            if (mLypdList.size() > 0) {
                mLylist.add(saveName);
                logMsg("合成成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "录音合成出错，请重试！", Toast.LENGTH_LONG).show();
            // On a merge error the segments are deleted here, and the list is cleared below.
            for (int l = 0; l < mLypdList.size(); l++) {
                File file = new File(mLypdList.get(l));
                if (file.exists()) {
                    file.delete();
                }
            }
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //清空已生成录音缩录文件
        for (int l = 0; l < mLypdList.size(); l++) {
            File file = new File(mLypdList.get(l));
            if (file.exists()) {
                file.delete();
            }
        }
        mLypdList.clear();
        mRecordStatus = 0;

    }

    /**
     * 取消录音
     */
    public void cancleRecord() {
        // A running segment long enough to keep is added to the list only so that the loop below
        // deletes it with the others.
        stopRecorder();
        if (mRecordStatus == 1) {
            logMsg("取消--》");
            if (System.currentTimeMillis() - currentTime < limitTime) {
                logMsg("录音少于一秒");
                File file = new File(fileName);
                if (fileName != null && file.exists()) {
                    file.delete();
                }
            } else {
                if (fileName != null && mLypdList != null) {
                    mLypdList.add(fileName);
                }
                logMsg("保存片段:---->" + fileName);
            }
        }

        //清空已生成录音缩录文件
        for (int l = 0; l < mLypdList.size(); l++) {
            File file = new File(mLypdList.get(l));
            if (file.exists()) {
                file.delete();
            }
        }
        mLypdList.clear();
        mRecordStatus = 0;

    }

    /**
     * 合并录音
     */
    public String mergeRecord(ArrayList<String> list) {
        // Output goes directly into the record folder and is named by the current second. Unlike
        // saveRecord, this method takes the caller's paths, deletes no input and returns the full
        // output path, or null when a segment fails to read or write.
        String retName = path + "/" + getTime() + ".amr";
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // If opening fails, fos stays null, so with a non-empty list the first write throws
            // and the method returns null.
            fos = new FileOutputStream(retName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            logMsg("录音片段的长度---->" + list.size());
            for (int k = 0; k < list.size(); k++) {
                File f1 = new File(list.get(k));
                fis = new FileInputStream(f1);
                int b = fis.available();
                byte[] buffer = new byte[b];
                int i = buffer.length;
                if (k == 0) {
                    while (fis.read(buffer) != -1) {
                        fos.write(buffer, 0, i);
                    }
                } else {
                    // 后续片段跳过 6 字节的 AMR 文件头
                    while (fis.read(buffer) != -1) {
                        fos.write(buffer, 6, i - 6);
                    }
                }
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "录音合成出错，请重试！", Toast.LENGTH_LONG).show();
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return  retName;
    }
}
