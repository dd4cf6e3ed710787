/*
 * Builds the image-upload slots for task steps, lets the user pick one or several gallery photos,
 * and uploads compressed images with the Qiniu UploadManager. A single pick returns to the
 * activity under the view id as request code. A multiple pick goes through PickPhotoFragment,
 * which saves the paths and broadcasts which view asked. For a batch, each UploadPicThread
 * compresses one image off the main thread and posts an UploadJob to MyUpTaoHandler, which calls
 * upload on the main thread. upload puts a placeholder and a fresh ImageData on the view, and its
 * completion handler changes the view only if the view still holds that same ImageData.
 */
package com.norvario.chd.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvario.chd.R;
import com.norvario.chd.XwcApplicationLike;
import com.norvario.chd.data.ImageData;
import com.norvario.chd.image.ImageLoadOptions;
import com.norvario.chd.widgets.UpLoadImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 任务截图上传：生成上传格子、选图（单张 / 相册多选）、七牛上传。
 * <p>
 * 多选结果：选中图片的路径（每行一个）存入 SharedPreferences "image_chooser" 的 "selected_images"，
 * 由 com.likebamboo.imagechooser.utils.Util.getSeletedImages 读出，随后发送广播
 * "com.norvario.chd.image_selected"，extra "viewid" 为发起选择的控件 id。
 * 上传 key 为 "用户id-任务id-毫秒.jpg"，token 取 key_uptoken_image，外链为 key_uptoken_path + key。
 */
public class UploadUtil {

    private static final String ACTION_IMAGE_SELECTED = "com.norvario.chd.image_selected";
    private static final String PREFS_IMAGE_CHOOSER = "image_chooser";
    private static final String KEY_SELECTED_IMAGES = "selected_images";

    // 同一毫秒内连续上传时保证 key 不重复
    private static long lastStamp;

    /**
     * 上传成功后返回图片外链
     */
    public interface returnUrlListener {
        void returnUrl(String url);
    }

    /**
     * 在 GridLayout 中按 ids 生成上传格子：UpLoadImageView（id 为 ids[i]，宽高 width）加标题 titles[i]。
     * 点击与长按交给 activity（若其实现了对应监听）。
     */
    public static void createGridLayoutItemByUploadImageView(Activity activity, GridLayout gridLayout, int width,
                                                              int[] ids, String[] titles) {
        // 4dp padding is converted to pixels once and used for every item.
        int padding = Util.dp2px(activity, 4);
        for (int i = 0; i < ids.length; i++) {
            LinearLayout item = new LinearLayout(activity);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);

            UpLoadImageView imageView = new UpLoadImageView(activity);
            // This id later serves as the request code, the upload target and the broadcast
            // viewid.
            imageView.setId(ids[i]);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.zcrw_shangchuantupian);
            setListeners(activity, imageView);
            item.addView(imageView, new LinearLayout.LayoutParams(width, width));

            TextView title = new TextView(activity);
            title.setText(titles[i]);
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Fixed width; the height wraps to fit the image plus its title.
            params.width = width;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            gridLayout.addView(item, params);
        }
    }

    /**
     * 任务详情页的截图格子：正方形 ImageView（id 为 ids[i]），靠右排列，点击与长按交给 activity。
     */
    public static void createGridLayoutItemWithRightGravity(Activity activity, GridLayout gridLayout, int width,
                                                            int[] ids) {
        int padding = Util.dp2px(activity, 4);
        for (int id : ids) {
            ImageView imageView = new ImageView(activity);
            imageView.setId(id);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.rwxq_tupian);
            setListeners(activity, imageView);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            params.height = width;
            // Each image sits at the right edge of its grid cell.
            params.setGravity(Gravity.RIGHT);
            gridLayout.addView(imageView, params);
        }
    }

    private static void setListeners(Activity activity, View view) {
        // Listeners are attached only for the interfaces the activity implements.
        if (activity instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) activity);
        }
        if (activity instanceof View.OnLongClickListener) {
            view.setOnLongClickListener((View.OnLongClickListener) activity);
        }
    }

    /**
     * 记录每个控件 id 在本步骤中的位置：ids[i] → i
     */
    public static void putViewPositionToMap(HashMap<Integer, Integer> map, int[] ids) {
        for (int i = 0; i < ids.length; i++) {
            // If the same id appears twice, its last index wins.
            map.put(ids[i], i);
        }
    }

    /**
     * 打开相册选一张图，结果以 requestCode = viewId 回到 activity 的 onActivityResult
     */
    public static void pickOnePhoto(Activity activity, int viewId) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Using viewId as the request code lets onActivityResult tell which slot the photo belongs
        // to.
        activity.startActivityForResult(Intent.createChooser(intent, "选择图片"), viewId);
    }

    /**
     * 打开相册多选（最多 max 张）。选好后保存选择并发送 image_selected 广播（extra viewid = viewId）；
     * 结果由一个无界面的 Fragment 接收，不经过 activity 的 onActivityResult。
     */
    public static void pickPhoto(Activity activity, int viewId, int max) {
        PickPhotoFragment fragment = new PickPhotoFragment();
        Bundle args = new Bundle();
        args.putInt("viewid", viewId);
        args.putInt("max", max);
        fragment.setArguments(args);
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state. The fragment has no view and is added under the tag "pick_photo".
        activity.getFragmentManager().beginTransaction().add(fragment, "pick_photo").commitAllowingStateLoss();
    }

    /**
     * pickPhoto 使用的无界面 Fragment
     */
    public static class PickPhotoFragment extends Fragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Runs only on first creation; after a re-creation the pending result still arrives,
            // so launching again would open a second picker.
            if (savedInstanceState == null) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            Activity activity = getActivity();
            // The fragment removes itself first, so it goes away even when the pick is cancelled.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (resultCode != Activity.RESULT_OK || data == null) {
                return;
            }
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            // Multi-select results come as ClipData; a single pick may set only getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            int max = getArguments().getInt("max");
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : uris) {
                String path = uri == null ? null : Util.getFilePathByUri(activity.getContentResolver(), uri);
                // URIs that cannot be resolved to a path are skipped, and the list is capped at
                // max. For example, 5 picks with max 3 keep the first 3 resolvable paths.
                if (path != null && paths.size() < max) {
                    paths.add(path);
                }
            }
            if (paths.isEmpty()) {
                return;
            }
            activity.getSharedPreferences(PREFS_IMAGE_CHOOSER, Context.MODE_PRIVATE).edit()
                    .putString(KEY_SELECTED_IMAGES, TextUtils.join("\n", paths)).commit();
            Intent intent = new Intent(ACTION_IMAGE_SELECTED);
            intent.putExtra("viewid", getArguments().getInt("viewid"));
            activity.sendBroadcast(intent);
        }
    }

    /**
     * 上传一张已压缩的图片到 id 为 position 的 UpLoadImageView：先放入 ImageData（本地路径、创建时间），
     * 成功后写入外链并显示，失败时清空并提示。
     *
     * @param selImgs    相册多选列表（单张上传时为 null，不使用）
     * @param createTime 原图修改时间
     * @param fileTime   原图文件名中的时间戳（Util.getTime），对 Util.getType 类任务作为创建时间
     */
    public static void uploadImgByUploadImageView(Activity activity, int position, String taskId, String tempPath,
                                                  ArrayList<ImageData> selImgs, long createTime, int taskType,
                                                  String fileTime) {
        // selImgs is not passed on; only the time chosen by imageTime goes with the image.
        upload(activity, position, taskId, tempPath, imageTime(createTime, taskType, fileTime), null);
    }

    /**
     * 同 uploadImgByUploadImageView，目标可以是普通 ImageView；成功后通过 listener 返回外链
     */
    public static void uploadNewImgByUploadImageView(Activity activity, int position, String taskId, String tempPath,
                                                     ArrayList<ImageData> selImgs, long createTime, int taskType,
                                                     String fileTime, returnUrlListener listener) {
        upload(activity, position, taskId, tempPath, imageTime(createTime, taskType, fileTime), listener);
    }

    private static long imageTime(long createTime, int taskType, String fileTime) {
        // fileTime wins only for task types accepted by Util.getType and only when Util.isNumer
        // accepts it; for example, "12345" gives 12345, and otherwise createTime is used.
        if (Util.getType(taskType) && Util.isNumer(fileTime)) {
            return Long.parseLong(fileTime);
        }
        return createTime;
    }

    private static void upload(final Activity activity, int viewId, String taskId, String tempPath,
                               long createTime, final returnUrlListener listener) {
        final XwcApplicationLike app = XwcApplicationLike.getInstance();
        // Strictly increasing across calls: two uploads in the same millisecond T get the stamps T
        // and T+1.
        long stamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        lastStamp = stamp;
        // The same key is later appended to the stored path prefix to form the public URL.
        final String key = String.format("%s-%s-%s.jpg", app.getAccountData("key_userid"), taskId, stamp);

        // The view is looked up by id and cast to ImageView, and the code below uses it without a
        // null check.
        final ImageView view = (ImageView) activity.findViewById(viewId);
        final ImageData data;
        // Only an UpLoadImageView carries ImageData; a plain ImageView gets data null and is
        // always treated as current.
        if (view instanceof UpLoadImageView) {
            data = new ImageData();
            data.setPath(tempPath);
            data.setCreateTime(createTime);
            ((UpLoadImageView) view).setImageData(data);
        } else {
            data = null;
        }
        view.setImageResource(R.drawable.zcrw_tupianshangchuangzhong);

        // The last argument null means no extra upload options are passed.
        new UploadManager().put(tempPath, key, app.getAccountData("key_uptoken_image"), new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                // 上传期间该格子又选了别的图时，只更新本次的 ImageData，不动界面
                boolean current = data == null || ((UpLoadImageView) view).getImageData() == data;
                if (info.isOK()) {
                    String url = app.getAccountData("key_uptoken_path") + key;
                    if (data != null) {
                        // The URL is written into this upload's ImageData even if the slot has
                        // since moved on to another image.
                        data.setHttpPath(url);
                    }
                    if (current) {
                        ImageLoader.getInstance().displayImage(url, view, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
                    }
                    // The listener fires on every success, whether or not the view is still
                    // current.
                    if (listener != null) {
                        listener.returnUrl(url);
                    }
                } else {
                    if (current) {
                        // Clears the slot's ImageData so the slot no longer counts as holding an
                        // image.
                        if (data != null) {
                            ((UpLoadImageView) view).setImageData(null);
                        }
                        view.setImageResource(R.drawable.zcrw_shangchuantupian);
                    }
                    // The failure toast is shown even when the slot has moved on.
                    Util.toastShortShow(activity.getApplicationContext(), "上传失败，请检查网络");
                }
            }
        }, null);
    }

    /**
     * 批量上传的主线程处理器：收到 UploadPicThread 压缩好的图片后开始上传（持有 activity 的弱引用）
     */
    public static class MyUpTaoHandler<T extends Activity> extends Handler {

        /**
         * A weak reference, so a queued message does not keep a closed activity alive.
         */
        private final WeakReference<T> activityRef;

        public MyUpTaoHandler(T activity) {
            // Bound to the main looper, so handleMessage and the view changes in upload run on the
            // UI thread.
            super(Looper.getMainLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            T activity = activityRef.get();
            // Jobs that arrive after the activity is gone or finishing are dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            UploadJob job = (UploadJob) msg.obj;
            // tempPath is set only when compression succeeded.
            if (job.tempPath != null) {
                upload(activity, job.viewId, job.taskId, job.tempPath, job.createTime, null);
                return;
            }
            // 没有对应的图片：恢复格子原来的样子
            ImageView view = (ImageView) activity.findViewById(job.viewId);
            ImageData old = view instanceof UpLoadImageView ? ((UpLoadImageView) view).getImageData() : null;
            // Shows the slot's earlier uploaded image if it has one, and otherwise the empty
            // upload icon.
            if (old != null && old.getHttpPath() != null) {
                ImageLoader.getInstance().displayImage(old.getHttpPath(), view, ImageLoadOptions.UPLOADOVER_LOADING_OPTIONS);
            } else {
                view.setImageResource(R.drawable.zcrw_shangchuantupian);
            }
            // failed means compression went wrong; a job with no image for its index restores the
            // slot without a toast.
            if (job.failed) {
                Util.toastShortShow(activity.getApplicationContext(), "图片处理失败，请重新选择");
            }
        }
    }

    /**
     * The result one UploadPicThread hands to MyUpTaoHandler: the target view, the task, and
     * either a compressed file with its time or a failed flag.
     */
    private static class UploadJob {
        int viewId;
        String taskId;
        String tempPath;
        long createTime;
        boolean failed;
    }

    /**
     * 批量上传的一项：把第 index 张选中的图片压缩到临时文件（koudaizhuang/控件id.jpg），
     * 交给 handler 上传到 viewIds[index]；选中的图片不足时只通知 handler 恢复该格子。
     */
    public static class UploadPicThread extends Thread {

        private final MyUpTaoHandler<?> handler;
        private final ArrayList<ImageData> images;
        private final int index;
        private final int[] viewIds;
        private final String taskId;

        public UploadPicThread(MyUpTaoHandler<?> handler, ArrayList<ImageData> images, int index, int[] viewIds,
                               String taskId) {
            this.handler = handler;
            this.images = images;
            this.index = index;
            this.viewIds = viewIds;
            this.taskId = taskId;
        }

        @Override
        public void run() {
            UploadJob job = new UploadJob();
            job.viewId = viewIds[index];
            job.taskId = taskId;
            // An index beyond the selection leaves tempPath null, so the handler only restores the
            // slot.
            if (index < images.size()) {
                String path = images.get(index).getPath();
                // The temp file is named by view id, so each slot reuses one file path.
                String tempPath = String.format(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/koudaizhuang/%d.jpg", job.viewId);
                try {
                    // A false return or any exception marks the job as failed.
                    if (Util.bitmapToFile(Util.resizeBitmapByOptions(path, 640, 640), tempPath, 65)) {
                        job.tempPath = tempPath;
                        // The time is taken from the original file, not from the compressed copy.
                        job.createTime = new File(path).lastModified();
                    } else {
                        job.failed = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    job.failed = true;
                }
            }
            // The job goes to the handler in every case, so the slot always leaves its uploading
            // state.
            handler.obtainMessage(0, job).sendToTarget();
        }
    }
}
