/*
 * Shows a grid of device photos for picking up to nine images, with a camera tile at position 0 of
 * the combined album. The public static contentList, folderName and dataList outlive the activity,
 * and Bimp.tempSelectBitmap holds the committed selection across launches. Grid taps only record
 * pending changes in addList and delList. The OK button merges these changes into
 * Bimp.tempSelectBitmap, while back or cancel drops them. Tapping a photo opens it in a
 * full-screen PhotoView overlay. Tapping the camera tile starts the camera; its result is
 * downscaled, saved, added straight to the selection, and the activity then closes.
 */
package com.velvora.community.widget.photoviews.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvora.baselib.util.ClickGuard;
import com.velvora.baselib.util.ImageLoaderUtils;
import com.velvora.baselib.util.PreferenceUtil;
import com.velvora.baselib.util.ToastUtils;
import com.velvora.community.R;
import com.velvora.community.widget.TitleTextView;
import com.velvora.community.widget.photoviews.adapter.AlbumGridViewAdapter;
import com.velvora.community.widget.photoviews.utils.AlbumHelper;
import com.velvora.community.widget.photoviews.utils.Bimp;
import com.velvora.community.widget.photoviews.utils.ImageBucket;
import com.velvora.community.widget.photoviews.utils.ImageItem;
import com.velvora.community.widget.photoviews.zoom.PhotoView;
import com.velvora.community.widget.photoviews.zoom.PhotoViewAttacher;
import com.velvora.easyofflinelib.service.EventTracker;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlbumActivity extends Activity implements OnClickListener {
    /**
     * Request code for the camera intent; onActivityResult only reacts to this code.
     */
    private static final int CAMERA_WITH_DATA = 3023;
    /**
     * AlbumHelper buckets; init builds the list only while it is null and otherwise reuses it.
     */
    public static List<ImageBucket> contentList;
    /**
     * Title of the folder being shown; the all_pictrue and ablum_film titles mark the combined
     * album, where position 0 is the camera tile.
     */
    public static String folderName;
    /**
     * Items shown in the grid; in the combined album item 0 is an ImageItem holding only the
     * take_pictrue bitmap.
     */
    public static ArrayList<ImageItem> dataList= new ArrayList<ImageItem>();
    private GridView gridView;
    private AlbumGridViewAdapter gridImageAdapter;
    private AlbumHelper helper;
    private TextView tv_ok,tv_album;
    private TextView tv_nopictrue;
    private ImageView cancel;
    private TitleTextView mTitle;
    Context mContext;
    TextView tv_num;
    /**
     * Pending picks not yet in Bimp.tempSelectBitmap; delList holds committed items unpicked in
     * this session, so the shown count is committed plus added minus removed.
     */
    ArrayList<ImageItem> addList=new ArrayList<ImageItem>();
    ArrayList<ImageItem> delList=new ArrayList<ImageItem>();
    /**
     * Directory for both the camera's full-size file and the downscaled copy written after
     * capture.
     */
    private static final File PHOTO_DIR = new File(
            Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    /**
     * Static so the file named in doTakePhoto is still known when the camera result arrives.
     */
    private static File mCurrentPhotoFile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the inflated layout uses it.
        if (PreferenceUtil.getBoolean2(this, "night_style")) {
            setTheme(R.style.CommunityNightTheme);
        } else {
            setTheme(R.style.CommunityDayTheme);
        }
        setContentView(R.layout.plugin_camera_album);
        mContext = this;
        init();
        initListener();

    }
    /**
     * 初始化数据
     */
    private void init() {
        // The post screen opens the album with a folderName extra; the folder list (FolderAdapter)
        // sets folderName and dataList itself before it opens the album.
        boolean fromPost = getIntent().hasExtra("folderName");
        // Post-screen launches always show the combined album title; other launches keep the
        // folderName the caller set.
        if (fromPost)
            folderName = getResources().getString(R.string.ablum_film);
        helper = AlbumHelper.getHelper();
        helper.init(getApplicationContext());
        // First build: the camera tile, then every image of every bucket, saved as a new bucket 0
        // named ablum_film; for example, buckets of 3 and 5 images give a bucket 0 of 9 items.
        if (contentList == null) {
            contentList = helper.getImagesBucketList(false);
            ImageItem item = new ImageItem();
            item.setBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.take_pictrue));
            dataList.add(item);
            for (int i = 0; i < contentList.size(); i++) {
                dataList.addAll(contentList.get(i).imageList);
            }
            ImageBucket bucket = new ImageBucket();
            bucket.bucketName = getString(R.string.ablum_film);
            // Bucket 0 copies the item references including the tile, so refilling dataList from
            // it keeps the tile at position 0.
            bucket.imageList.addAll(dataList);
            bucket.count = dataList.size();
            contentList.add(0,bucket);
        }
        // dataList is static, so it is refilled from bucket 0 on each launch from the post screen
        // instead of growing.
        if (fromPost) {
            dataList.clear();
            dataList.addAll(contentList.get(0).imageList);
        }
        mTitle= (TitleTextView) findViewById(R.id.navi_title_text);
        tv_num=(TextView)findViewById(R.id.tv_num);
        cancel = (ImageView) findViewById(R.id.navi_back_btn);
        cancel.setOnClickListener(this);
        tv_album= (TextView) findViewById(R.id.tv_album);
        tv_album.setOnClickListener(this);
        tv_ok= (TextView) findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        gridView = (GridView) findViewById(R.id.myGrid);
        gridImageAdapter = new AlbumGridViewAdapter(mContext,dataList,Bimp.tempSelectBitmap);
        gridView.setAdapter(gridImageAdapter);
        tv_nopictrue= (TextView) findViewById(R.id.myText);
        // The myText view replaces the grid when dataList is empty.
        gridView.setEmptyView(tv_nopictrue);
        // A transparent selector hides the default press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(0));
        // Only committed picks count here because addList and delList start empty for each new
        // activity.
        tv_num.setText(Bimp.tempSelectBitmap.size()+"/9");
        mShowimg= (PhotoView) findViewById(R.id.phtoview_showimg);
        // Tapping the overlay hides it and returns to the grid.
        mShowimg.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                mShowimg.setVisibility(View.GONE);
            }
        });
    }
    PhotoView mShowimg;
    private void initListener() {
        gridImageAdapter.setOnItemClickListener(new AlbumGridViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ImageView toggleButton) {
                // Limit check for unselected items; for example, 6 committed plus 3 pending makes
                // 9, so a new photo is refused with the nine_num_tip toast unless removeOneData
                // finds it already committed.
                if (addList.size()+Bimp.tempSelectBitmap.size() >= 9&&!dataList.get(position).isSelected) {
                    if(!removeOneData(dataList.get(position))){
                        ToastUtils.showTip(mContext,R.string.nine_num_tip);
                    }
                    return;
                }
                // Unpicking: a committed item is queued for removal in delList, while a pending
                // pick is just dropped from addList.
                if (dataList.get(position).isSelected) {
                    toggleButton.setImageResource(R.drawable.btn_grid_choose_normal);
                    if(Bimp.tempSelectBitmap.contains(dataList.get(position))){
                        delList.add(dataList.get(position));
                    }else {
                        addList.remove(dataList.get(position));
                    }
                    // For example, 4 committed, 2 added and 1 removed shows 5/9.
                    tv_num.setText(Bimp.tempSelectBitmap.size()+addList.size()-delList.size()+"/9");
                    dataList.get(position).setSelected(false);
                } else {

                    // Picking: a committed item that was unpicked leaves delList, while any other
                    // item is queued in addList.
                    toggleButton.setImageResource(R.drawable.btn_grid_choose_press);
                    if(Bimp.tempSelectBitmap.contains(dataList.get(position))){
                        delList.remove(dataList.get(position));
                    }else {
                        addList.add(dataList.get(position));
                    }
                    tv_num.setText(Bimp.tempSelectBitmap.size()+addList.size()-delList.size()+"/9");
                    dataList.get(position).setSelected(true);

                }
            }

            @Override
            public void onImageClick(int position) {
                // The camera tile exists only in the combined album, so in other folders position
                // 0 is an ordinary photo.
                if(position==0&&(folderName.equals(getString(R.string.all_pictrue))||folderName.equals(getString(R.string.ablum_film)))){
                    doTakePhoto();
                }else{
                    mShowimg.setVisibility(View.VISIBLE);
                    // Shows the bitmap already held by the item rather than reloading from its
                    // path.
                    mShowimg.setImageBitmap(dataList.get(position).getBitmap());
                }
            }
        });
    }
    final void doTakePhoto() {
        try {
            // Creates DCIM/Camera if it does not exist yet; the result of mkdirs is not checked.
            PHOTO_DIR.mkdirs();// 创建照片的存储目录
            mCurrentPhotoFile = new File(PHOTO_DIR, getPhotoFileName());// 给新照的照片文件命名
            final Intent intent = getTakePickIntent(mCurrentPhotoFile);
            // The camera writes into mCurrentPhotoFile and reports back through onActivityResult
            // with CAMERA_WITH_DATA.
            startActivityForResult(intent, CAMERA_WITH_DATA);
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no installed app handles image capture, so the user
            // gets the no_camera message instead.
            if(mContext != null){
                ToastUtils.showMessage(mContext, R.string.no_camera);
            }
        }

    }
    /**
     * EXTRA_OUTPUT makes the camera app write the full image to file rather than return it in the
     * result intent.
     */
    public static Intent getTakePickIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts.
        MobclickAgent.onPageEnd("album_page");
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("album_page");
        MobclickAgent.onResume(this);
        // Runs on every resume, so a folderName or dataList changed while the activity was in the
        // background updates the title, the camera-tile mode and the grid.
        if(folderName!=null){
            mTitle.setText(folderName);
            if(folderName.equals(mContext.getResources().getString(R.string.all_pictrue))||folderName.equals(mContext.getResources().getString(R.string.ablum_film))){
                gridImageAdapter.initIsAll(true);
            }else{
                gridImageAdapter.initIsAll(false);
            }
        }else{
            // With no folder set, the title falls back to the combined album name.
            mTitle.setText(R.string.ablum_film);
        }
        gridImageAdapter.initDataList(dataList);
    }
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Produces names such as IMG_yyyyMMdd_HHmmss.jpg, with IMG quoted to stay literal; two
        // calls in the same second give the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss", Locale.getDefault());
        return dateFormat.format(date) + ".jpg";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancelled capture leaves the selection and the activity
        // unchanged.
        if (resultCode == -1) { // RESULT_OK
            switch (requestCode) {
                case CAMERA_WITH_DATA:
                    if (mCurrentPhotoFile != null) {
                        // Decodes a reduced bitmap of the captured file through
                        // parseBitmapToLittle, which may return null.
                        Bitmap cBitmap = parseBitmapToLittle(mCurrentPhotoFile
                                .getPath());
                        // A second, newly named file receives the reduced image, so the full-size
                        // capture is kept alongside it.
                        File tempFile = new File(PHOTO_DIR, getPhotoFileName());
                        String path = tempFile.getPath();
                        // The copy is written only when decoding produced a bitmap.
                        if(cBitmap != null){
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(path);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // Compresses to PNG, which is lossless, so the quality argument of
                                // 100 does not change the output.
                                cBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] photoBytes = baos.toByteArray();
                                fos.write(photoBytes);
                                fos.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // If writing fails, the item points back at the full-size capture,
                                // which the camera already wrote.
                                path = mCurrentPhotoFile.getPath();
                            } catch (IOException e) {
                                e.printStackTrace();
                                path = mCurrentPhotoFile.getPath();
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The new item carries both the reduced bitmap for display and a file
                        // path.
                        ImageItem takePhoto = new ImageItem();
                        takePhoto.setBitmap(cBitmap);
                        takePhoto.imagePath = path;
                        // A taken photo goes straight into the committed selection, bypassing
                        // addList, unless 9 are already committed. Pending picks are dropped when
                        // the picker closes.
                        if (Bimp.tempSelectBitmap.size() < 9) {
                            Bimp.tempSelectBitmap.add(takePhoto);
                        } else {
                            ToastUtils.showTip(mContext, R.string.nine_num_tip);
                        }
                        tv_num.setText(Bimp.tempSelectBitmap.size()+"/9");
                        // Taking a photo ends the picking session, and the pending addList and
                        // delList are discarded.
                        finish();
                    }
                    break;
            }
        }
    }
    public static Bitmap parseBitmapToLittle(String path) {
        // inJustDecodeBounds false asks for real pixels, and inSampleSize 10 requests a reduced
        // image; both options go to ImageLoaderUtils.decodeSampledBitmap.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = 10;
        Bitmap photo = ImageLoaderUtils.decodeSampledBitmap(path,opts);
        return photo;
    }
    /**
     * Called at the limit for an unselected item. If the item is committed, it is removed from the
     * selection and from delList at once. For example, with 9 committed and 1 unpicked (showing
     * 8/9), tapping that item again leaves 8 committed and an empty delList, still 8/9.
     */
    final boolean removeOneData(ImageItem takePhoto) {
        if(Bimp.tempSelectBitmap.contains(takePhoto)){
            Bimp.tempSelectBitmap.remove(takePhoto);
            delList.remove(takePhoto);
            tv_num.setText(Bimp.tempSelectBitmap.size()+addList.size()-delList.size()+"/9");
            return true;
        }else{
            return false;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open overlay and only closes the activity when no overlay is
            // showing.
            if(mShowimg.getVisibility()==View.VISIBLE){
                mShowimg.setVisibility(View.GONE);
            }else{
                finish();
            }
        }
        return false;
    }
    @Override
    public void onClick(View v) {

        if(v.getId()== R.id.navi_back_btn){
            finish();
        }else if(v.getId()== R.id.tv_album){
            // Opens the ImageFile screen to choose another folder.
            Intent intent=new Intent(this, ImageFile.class);
            startActivity(intent);
        }else if(v.getId()==R.id.tv_ok){
            // Adds before removing. The lists never share an item: addList only gets uncommitted
            // items and delList only committed ones.
            if(addList.size()>0){
                Bimp.tempSelectBitmap.addAll(addList);
            }
            if(delList.size()>0){
                Bimp.tempSelectBitmap.removeAll(delList);
            }
            EventTracker.logEvent(mContext, "social_topic_postCard_picChoice_down");
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        System.out.println("按下");
        // A touch-down that ClickGuard reports as a rapid click is consumed here, so it never
        // reaches any view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ClickGuard.isRapidClick()) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
