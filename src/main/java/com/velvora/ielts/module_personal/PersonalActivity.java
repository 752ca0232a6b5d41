/*
 * Shows the logged-in user's nickname and avatar from the local user database and lets the user
 * replace the avatar through a bottom popup with camera, gallery and cancel options. While the
 * popup is open, a covering view is shown behind it. A camera or gallery result is shrunk, saved
 * as a new timestamped JPEG under DCIM/Camera, shown at once and then uploaded. When the server
 * reports success, the local file path is written back to the user record. The settings screen is
 * opened for a result, and RESULT_OK from it sends the user to the login screen and closes this
 * one.
 */
package com.velvora.ielts.module_personal;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.core.http.HttpRequestAbstractCallBack;
import com.velvora.ielts.db.UserInfoDB;
import com.velvora.ielts.model.UploadPhotoData;
import com.velvora.ielts.model.UploadPhotoResponse;
import com.velvora.ielts.model.UserDetail;
import com.velvora.ielts.module_login.LoginActivity;
import com.velvora.ielts.module_set.SettingActivity;
import com.velvora.ielts.task.UploadPhotoTask;
import com.velvora.ielts.util.AppUtil;
import com.velvora.ielts.util.ImageUtil;
import com.velvora.ielts.util.LogUtils;
import com.velvora.ielts.util.NetworkUtil;
import com.velvora.ielts.view.CircleImageViewva;
import com.velvora.ielts.widget.TitleTextView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *个人中心界面
 *
 */
@ContentView(R.layout.layout_profile)
public class PersonalActivity extends BaseFragmentActivity {

	/**
	 * Request code for the settings screen; handled first in onActivityResult.
	 */
	private static final int REQUEST_CODE = 111;
	
	private final static int PHOTO_PICKED_WITH_DATA = 3021;// 图库取图片返回码

	private final static int CAMERA_WITH_DATA = 3023;// 照相机拍照得到的图片

	/**
	 * Computed once when the class loads, from the external storage root.
	 */
	private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
	
	private PopupWindow photoPopupWindow;

	@ViewInject(R.id.iv_topbar_right) private ImageView iv_topbar_right;
	@ViewInject(R.id.iv_topbar_back) private ImageView iv_topbar_back;
	@ViewInject(R.id.tv_topbar_title) private TitleTextView tv_topbar_title;
	@ViewInject(R.id.my_goal_info) private RelativeLayout my_goal_info;
	@ViewInject(R.id.profile_image)
	private CircleImageViewva profile_image;
	@ViewInject(R.id.nick_name_text)
	private TextView nick_name_text;
	/**
	 * Made visible together with the popup and hidden by every path that closes it, including the
	 * dismiss listener.
	 */
	@ViewInject(R.id.empty_view) private View empty_view; // 遮盖图层
	
	private UserInfoDB userInfoDB;
	private UserDetail info;
	private UploadPhotoTask uploadPhotoTask;
	/**
	 * Set in onActivityResult just before uploadPhoto runs, and read again in the success callback
	 * to store the new head URL.
	 */
	private String uploadPath;
	private BitmapUtils bUtils;
	/**
	 * The camera writes its full-size image here. Being static, it outlives a single activity
	 * instance within the process.
	 */
	private static File mCurrentPhotoFile;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		// Configured before init because init may already display the stored head URL; the same
		// placeholder serves while loading and after a failure.
		bUtils = new BitmapUtils(this);
		//初始化默认加载的图片
		bUtils.configDefaultLoadingImage(R.drawable.ph_head_icon);
		bUtils.configDefaultLoadFailedImage(R.drawable.ph_head_icon);
		init();
		// Only used from onActivityResult, so creating it after init is enough.
		uploadPhotoTask = new UploadPhotoTask(PersonalActivity.this);
	}
	
		@Override
		protected void onResume() {
			super.onResume();
			MobclickAgent.onPageStart("page_personal");
		}

		@Override
		protected void onPause() {
			super.onPause();
			MobclickAgent.onPageEnd("page_personal");
		}	
	
	private void init() {
		
		//获得当前用户数据
		userInfoDB = new UserInfoDB(this);
		info = userInfoDB.queryLoginUser();
		// The avatar is loaded only when the nickname is also present. A user with a head URL but
		// an empty nickname keeps the layout's default image.
		if(info!=null&&!TextUtils.isEmpty(info.nick_name)&&nick_name_text!=null){
			nick_name_text.setText(info.nick_name);
			if(profile_image!=null&&!TextUtils.isEmpty(info.head_url)){
				bUtils.display(profile_image, info.head_url);
			}
		}
		
		// The top-right icon opens the settings screen for a result.
		iv_topbar_right.setVisibility(View.VISIBLE);
		
		iv_topbar_right.setOnClickListener(this);
		iv_topbar_back.setOnClickListener(this);
		tv_topbar_title.setText(R.string.personal_title);
		my_goal_info.setOnClickListener(this);
		empty_view.setOnClickListener(this);
		
		initPhotoWindow();
		
	}
	
	/**
	 * 初始化获取图片的PopupWindow
	 */
	private void initPhotoWindow() {
		View view = LayoutInflater.from(this).inflate(R.layout.profile_choose_photo, null);
		// Spans the full screen width and takes the height of the inflated content.
		photoPopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A background drawable is set along with outside-touchable and focusable, which
		// PopupWindow needs for outside taps and the back key to dismiss it.
		photoPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		photoPopupWindow.setOutsideTouchable(true);
		photoPopupWindow.setFocusable(true);
		photoPopupWindow.setAnimationStyle(R.style.exitStyle);
		// Hides the covering view however the popup is closed.
		photoPopupWindow.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				empty_view.setVisibility(View.GONE);
			}
		});
		View blank = view.findViewById(R.id.blank);
		blank.setOnClickListener(this);
		TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
		tv_camera.setOnClickListener(this);
		TextView tv_photo = (TextView) view.findViewById(R.id.tv_photo);
		tv_photo.setOnClickListener(this);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		tv_cancel.setOnClickListener(this);
	}

	@Override
	public void onClickEvent(View view) {
		// Handles the top bar, the goal row, the covering view and the popup's entries, all
		// registered with this.
		switch (view.getId()) {
		case R.id.iv_topbar_back:
			finish();
			break;
		case R.id.iv_topbar_right:
			Intent intent = new Intent(PersonalActivity.this, SettingActivity.class);
			startActivityForResult(intent, REQUEST_CODE);
			break;
		case R.id.my_goal_info:
			Intent goalInfoIntent = new Intent(PersonalActivity.this, ChangeAimActivity.class);
			startActivity(goalInfoIntent);
			break;
			
		// Cancel and the blank area above the options both just close the popup.
		case R.id.tv_cancel:
		case R.id.blank:
			photoPopupWindow.dismiss();
			empty_view.setVisibility(View.GONE);
			break;
		case R.id.tv_photo:
			doPickPhotoFromGallery();
			photoPopupWindow.dismiss();
			empty_view.setVisibility(View.GONE);
			break;
		case R.id.tv_camera:
			// The camera path needs mounted external storage because the photo file lives under
			// it; otherwise only a toast is shown.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				doTakePhoto();
			} else {
				AppUtil.showToast(PersonalActivity.this, "外部存储不可用");
			}
			
			photoPopupWindow.dismiss();
			empty_view.setVisibility(View.GONE);
		default:
			break;
		}
	}
	
	/**
	 * Bound by the annotation when ViewUtils.inject runs in onCreate.
	 */
	@OnClick(R.id.profile_image) private void onPhotoClick(View view) {
		choosePhoto(view);
	}
	
	/**
	 * 弹出选择图片窗口
	 * @param v
	 */
	private void choosePhoto(View v) {
		showPhotoPopupWindow(v);
		empty_view.setVisibility(View.VISIBLE);
	}

	private void showPhotoPopupWindow(View v) {
		photoPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}
	
	// 调用系统相机
	private void doTakePhoto() {
		try {
			// The return value is ignored, and an existing directory is left as it is.
			PHOTO_DIR.mkdirs();// 创建照片的存储目录
			String imagePath = getPhotoFileName();
			// The name is IMG_ followed by yyyyMMdd_HHmmss and .jpg, so two calls within the same
			// second produce the same name.
			mCurrentPhotoFile = new File(PHOTO_DIR, imagePath);// 给新照的照片文件命名
            final Intent intent = getTakePickIntent(mCurrentPhotoFile);
            startActivityForResult(intent, CAMERA_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			AppUtil.showToast(this, "没有照相机程序");
		}
	}
	
	// 拍照获取相片
    public static Intent getTakePickIntent(File f) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
        // The camera writes the full image to this file instead of returning it in the result
        // intent, so onActivityResult reads mCurrentPhotoFile.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
        return intent;
    }

	// 从图库选取图片
	protected void doPickPhotoFromGallery() {

		try {
			PHOTO_DIR.mkdirs();// 创建照片的存储目录
			String imagePath = getPhotoFileName();
			mCurrentPhotoFile = new File(PHOTO_DIR, imagePath);
            final Intent intent = getPhotoPickIntent(mCurrentPhotoFile);
            startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
		} catch (ActivityNotFoundException e) {
			AppUtil.showToast(this, "not find photo");
		}

	}

	// 请求Gallery程序
	public static Intent getPhotoPickIntent(File f) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        		"image/*");
        return intent;
    }
	
	public static String getPhotoFileName() {

		Date date = new Date(System.currentTimeMillis());
		// The quoted 'IMG' is a literal, not a pattern letter.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");

		return dateFormat.format(date) + ".jpg";
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// After settings returns RESULT_OK, execution continues, but REQUEST_CODE matches neither
		// photo branch below, so nothing else runs.
		if(resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
			startActivity(new Intent(PersonalActivity.this, LoginActivity.class));
			finish();
		}
		// A cancelled capture or pick leaves the avatar and the stored record unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		if(requestCode == CAMERA_WITH_DATA){
			if (mCurrentPhotoFile != null) {
				// The camera image is downscaled and saved under a second timestamped name, and
				// uploadPath is set before uploadPhoto reads it.
				Bitmap bitmap = ImageUtil.parseHeadBitmapToLittle(mCurrentPhotoFile.getPath());
				uploadPath = new File(PHOTO_DIR, getPhotoFileName()).getPath();
				ImageUtil.saveImageToSD(uploadPath, bitmap);
				profile_image.setImageBitmap(bitmap);
				uploadPhoto();
			}	
		}else if(requestCode == PHOTO_PICKED_WITH_DATA){
			ContentResolver cr = getContentResolver();
			Bitmap bitmap = null;
			// Turns the gallery's content URI into a file path through ImageUtil before
			// downscaling.
			String path = ImageUtil.getUriString(data.getData(), cr);
			bitmap = ImageUtil.parseHeadBitmapToLittle(path);
			uploadPath = new File(PHOTO_DIR, getPhotoFileName()).getPath();
			ImageUtil.saveImageToSD(uploadPath, bitmap);
			profile_image.setImageBitmap(bitmap);
			uploadPhoto();
		}
		
	}

	/**
	 * 上传图片
	 */
	private void uploadPhoto() {
		// The new avatar is already shown locally, so without a network the view changes but the
		// database record does not.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			AppUtil.showToast(this, R.string.no_network);
			return;
		}
		
		uploadPhotoTask.uploadPhoto(uploadPath, new HttpRequestAbstractCallBack(this, true) {

			@Override
			public void onStartCallBack() {
				super.onStartCallBack();
				AppUtil.showProgressDialog(PersonalActivity.this);
			}

			@Override
			public void onSuccessCallBack(String result) {
				super.onSuccessCallBack(result);
				AppUtil.dismissProgressDialog();
				LogUtils.d(result);
				try {
					UploadPhotoResponse greSpeakFilterResponse = JSON.parseObject(result, UploadPhotoResponse.class);
					// Success needs both a top-level status code of 200 and a data status of "1";
					// any other data status shows the server's message.
					if(greSpeakFilterResponse!=null&&
							greSpeakFilterResponse.getStatus_code()==200){
						UploadPhotoData data=greSpeakFilterResponse.getData();
						if(data!=null){
							String status  =data.getStatus();
							//1成功
							if("1".equals(status)){
								AppUtil.showToast(PersonalActivity.this, R.string.profile_upload_success);
								
								if(info!=null){
									info.head_url = "file://"+uploadPath;
									LogUtils.d("上传后头像路径："+info.head_url);
									userInfoDB.update(info);
								}
							}else{
								AppUtil.showToast(PersonalActivity.this, data.getMessage());
							}
						}
					}
				} catch (Exception e) {
					// Parse errors are only logged; the user sees no message.
					LogUtils.d("json数据异常");
					LogUtils.exception(e);
				}
			}
			
			@Override
			public void onFailureCallBack(HttpException error, String msg) {
				super.onFailureCallBack(error, msg);
				// Dismisses the progress dialog opened in onStartCallBack before showing the
				// generic failure toast.
				AppUtil.dismissProgressDialog();
				AppUtil.showToast(PersonalActivity.this, R.string.load_net_data_failure);
			}
		});
	}
}
