/*
 * Builds the personal-centre screen: the nickname, an avatar taken from the user's remote URL or
 * from bundled pictures chosen by uid, a certification badge, and entries that open the speaking,
 * goal, settings and offline screens. Tapping the avatar opens a bottom popup, with a mask view
 * behind it, offering camera, gallery or cancel. Each result comes back through onActivityResult,
 * where a thumbnail is decoded, saved under DCIM/Camera with a timestamped name, shown, and
 * uploaded through ImageUploader. onCreate must run before onCreateView, because the image options
 * and the uploader it builds are used there. The static photoFile carries the camera output path
 * from the launch to the result.
 */
package com.velvora.ielts.module_personal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.service.EventTracker;
import com.velvora.ielts.R;
import com.velvora.ielts.download.ImageUploader;
import com.velvora.ielts.module_main.MainActivity;
import com.velvora.ielts.module_set.SettingActivity;
import com.velvora.ielts.offline.OfflineManageActivity;
import com.velvora.ielts.util.BitmapUtils2;
import com.velvora.ielts.util.DebugLog;
import com.velvora.ielts.util.DialogUtils;
import com.velvora.baselib.util.NetworkUtils;
import com.velvora.community.widget.CircleImageViewva;
import com.velvora.login.helper.UserDao;
import com.velvora.login.model.UserDetail;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PersonalFragment extends Fragment implements View.OnClickListener {

	/**
	 * 头像
	 */
	@ViewInject(R.id.learning_logo)
	private CircleImageViewva avatarView;

	/**
	 * 昵称
	 */
	@ViewInject(R.id.learning_nick_name)
	private TextView nickNameText;
	/**
	 * 返回按钮
	 */
	@ViewInject(R.id.back_layout2)
	private ImageView backImage;
	/**
	 * 设置
	 */
	@ViewInject(R.id.learn_pagemanage)
	private RelativeLayout settingLayout;
	/**
	 * 学习目标
	 */
	@ViewInject(R.id.learn_study_aim)
	private RelativeLayout aimLayout;
	/**
	 * 我的离线
	 */
	@ViewInject(R.id.layout_offline_manage)
	private RelativeLayout offlineLayout;
	/**
	 * 遮挡层
	 */
	@ViewInject(R.id.popup_mask)
	View maskView;
	/**
	 * 我的口语
	 */
	@ViewInject(R.id.personal_my_talk_layout)
	private RelativeLayout mySpeakLayout;
	/**
	 * 当前认证状态
	 */
	@ViewInject(R.id.iv_icon_task)
	private ImageView certifiedIcon;
	/**
	 * Bottom sheet holding the camera, gallery and cancel buttons; its inflated root also closes
	 * it when tapped.
	 */
	private PopupWindow photoPopup;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_personal, container, false);
		ViewUtils.inject(this, view);
		userManager = new UserDao(getActivity());
		userDetail = userManager.getCurrentUser();
		// 设置用户昵称
		if (userDetail != null && !TextUtils.isEmpty(userDetail.nick_name)) {
			if (nickNameText != null) {
				nickNameText.setText(userDetail.nick_name);
				if (null != avatarView && !TextUtils.isEmpty(userDetail.head_url)) {
					ImageLoader.getInstance().displayImage(userDetail.head_url, avatarView, displayOptions);
				} else {
					try {
						int resourceId = getAvatarResId("" + userDetail.uid);
						avatarView.setImageResource(resourceId);
					} catch (Exception e) {
						DebugLog.logException(e);
						avatarView.setImageResource(R.drawable.profile_default_picture_icon_normal);
					}
				}
			}
		}
		// Certification value "2" shows the certified badge, "1" the paid badge, and anything
		// else, or no user, hides the icon.
		if (userDetail != null && "2".equals(userDetail.is_certified)) {
			certifiedIcon.setVisibility(View.VISIBLE);
			certifiedIcon.setImageResource(R.drawable.certification_status);
		} else if (userDetail != null && "1".equals(userDetail.is_certified)) {
			certifiedIcon.setVisibility(View.VISIBLE);
			certifiedIcon.setImageResource(R.drawable.pay_status);
		} else {
			certifiedIcon.setVisibility(View.GONE);
		}
		// 设置点击事件监听
		backImage.setOnClickListener(this);
		aimLayout.setOnClickListener(this);
		settingLayout.setOnClickListener(this);
		offlineLayout.setOnClickListener(this);
		maskView.setOnClickListener(this);
		mySpeakLayout.setOnClickListener(this);
		avatarView.setOnClickListener(this);
		// 设置弹出框
		View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.classroom_addphoto_popup, null);
		photoPopup = new PopupWindow(rootView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// A background drawable is set so that, together with outside-touchable and focusable, a
		// tap outside the popup dismisses it.
		photoPopup.setBackgroundDrawable(new BitmapDrawable());
		photoPopup.setOutsideTouchable(true);
		photoPopup.setFocusable(true);
		photoPopup.setAnimationStyle(R.style.popupwindow_addphoto_anim);
		photoPopup.setOnDismissListener(new FragmentDismissListener(this));
		// 设置弹出框点击事件
		TextView cancelButton = (TextView) rootView.findViewById(R.id.classroom_addphoto_cancel);
		TextView cameraButton = (TextView) rootView.findViewById(R.id.classroom_addphoto_camera);
		TextView albumButton = (TextView) rootView.findViewById(R.id.classroom_addphoto_picture);
		rootView.findViewById(R.id.addphoto_popup_layout).setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		albumButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		return view;
	}

	UserDao userManager;

	UserDetail userDetail;

	private ImageUploader photoUploader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		photoUploader = new ImageUploader(getActivity());
		// Empty or failed avatar loads fall back to the default picture; RGB_565 and IN_SAMPLE_INT
		// keep decoded bitmaps small, and results are cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.personal_picture)
				.showImageOnFail(R.drawable.personal_picture).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheOnDisc().cacheInMemory().build();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("page_personal");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("page_personal");
	}

	/**
	 * Yields "IMG_" plus the current date and time to the second and ".jpg", so two calls within
	 * the same second give the same name.
	 */
	private static String createImageFileName() {
		Date date = new Date(System.currentTimeMillis());
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss"); // 格式化文件名
		String fileName = dateFormat.format(date) + ".jpg";
		return fileName;
	}

	/**
	 * Both the camera output and the saved thumbnails are written into this folder on external
	 * storage.
	 */
	private static final File cameraDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
	private DisplayImageOptions displayOptions;

	String photoPath;

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bitmap bitmap = null;
		// Request 111 comes from the settings screen; on success the hosting MainActivity resets
		// its tabs.
		if (resultCode == Activity.RESULT_OK && requestCode == 111) {
			((MainActivity) getActivity()).resetTabs();
		}
		if (resultCode == Activity.RESULT_OK) {
			// Camera result: the full image was written to photoFile via EXTRA_OUTPUT, so the
			// intent data is not read; a thumbnail of it is saved as a new file and uploaded.
			if (requestCode == 3023) {
				if (photoFile != null) {
					bitmap = BitmapUtils2.decodeThumbnail(photoFile.getPath());
					photoPath = new File(cameraDir, createImageFileName()).getPath();
					BitmapUtils2.saveBitmap(photoPath, bitmap);
					avatarView.setImageBitmap(bitmap);
					uploadPhoto();
				}
			} else if (requestCode == 3021) {
				ContentResolver resolver = getActivity().getContentResolver();
				// 照片的原始资源地址
				Uri originalUri = data.getData();
				String filePath = null;
				if (originalUri != null) {
					// A "file" URI gives its path directly, while a "content" URI is looked up in
					// the media store's DATA column; any other scheme leaves filePath null.
					String scheme = originalUri.getScheme();
					if (scheme.equalsIgnoreCase("file")) {
						filePath = originalUri.getPath();
					} else if (scheme.equalsIgnoreCase("content")) {
						Cursor cursor = resolver.query(originalUri, null, null, null, null);
						try {
							cursor.moveToFirst();
							int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
							if (dataIndex != -1) {
								filePath = cursor.getString(dataIndex);
							}
						} finally {
							cursor.close();
						}
					}
				}
				bitmap = BitmapUtils2.decodeThumbnail(filePath);
				photoPath = new File(cameraDir, createImageFileName()).getPath();
				BitmapUtils2.saveBitmap(photoPath, bitmap);
				avatarView.setImageBitmap(bitmap);
				uploadPhoto();
			}
		}
	}

	/**
	 * 上传图片
	 * 
	 */
	private void uploadPhoto() {
		// Without network only a toast is shown and the new avatar is not sent; otherwise the
		// saved thumbnail at photoPath is uploaded.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			DialogUtils.showToast(getActivity(), R.string.network_failed_tip);
		} else {
			photoUploader.uploadImage(photoPath, new UploadPhotoCallback(this, getActivity()));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.learning_logo:
			EventTracker.logEvent(getActivity(), "personalCenter_imageClick");
			photoPopup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
			maskView.setVisibility(View.VISIBLE);
			break;
		// 取消选择框
		case R.id.classroom_addphoto_cancel:
		case R.id.addphoto_popup_layout:
			photoPopup.dismiss();
			maskView.setVisibility(View.GONE);
			break;
		// 调用照相
		case R.id.classroom_addphoto_camera:
			String status = Environment.getExternalStorageState();
			// The camera is launched only when external storage is mounted, since its output file
			// lives there.
			if (status.equals(Environment.MEDIA_MOUNTED)) {
				try {
					cameraDir.mkdirs(); // create folders where write files
					photoFile = new File(cameraDir, createImageFileName());
					Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE, null);
					// EXTRA_OUTPUT tells the camera app to write the photo to photoFile, which the
					// 3023 result branch then reads.
					takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
					startActivityForResult(takePictureIntent, 3023);
				} catch (ActivityNotFoundException e) {
					DialogUtils.showToast(getActivity(), "没有照相机程序");
				}
			} else {
				DialogUtils.showToast(getActivity(), "外部存储不可用");
			}
			// The popup and mask are closed in every case, including when no camera app is found.
			photoPopup.dismiss();
			maskView.setVisibility(View.GONE);
			break;
		// 调用相册
		case R.id.classroom_addphoto_picture:
			try {
				cameraDir.mkdirs(); // create folders where write files
				photoFile = new File(cameraDir, createImageFileName());
				Intent picturePhotoIntent = new Intent(Intent.ACTION_PICK);
				picturePhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				startActivityForResult(picturePhotoIntent, 3021);
			} catch (ActivityNotFoundException e) {
				DialogUtils.showToast(getActivity(), "not find photo");
			}
			photoPopup.dismiss();
			maskView.setVisibility(View.GONE);
			break;
		// 我的口语
		case R.id.personal_my_talk_layout:
			Intent speakIntent = new Intent(getActivity(), MySpeakListActivity.class);
			startActivity(speakIntent);
			break;
		// 返回
		case R.id.back_layout2:
			getActivity().finish();
			break;
		// 学习目标
		case R.id.learn_study_aim:
			Intent aimIntent = new Intent(getActivity(), ChangeAimActivity.class);
			startActivity(aimIntent);
			break;
		// 设置
		case R.id.learn_pagemanage:
			Intent setIntent = new Intent(getActivity(), SettingActivity.class);
			// Started for result so the 111 branch in onActivityResult can reset the main tabs
			// afterwards.
			startActivityForResult(setIntent, 111);
			break;
		// 离线管理
		case R.id.layout_offline_manage:
			EventTracker.logEvent(getActivity(), "set_my_offline_manage");
			Intent intent = new Intent(getActivity(), OfflineManageActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private static int getAvatarResId(String uid) {
		int resourceId = R.drawable.profile_default_picture_icon_normal;
		try {
			long userId = Long.parseLong(uid);
			// The remainder maps the uid to 1..16; for example uid 37 gives 37 % 16 + 1 = 6 and
			// picture 6, while multiples of 16 give 1 and fall to the default.
			long index = userId % 16 + 1;
			switch ((int) index) {
			case 2:
				resourceId = R.drawable.profile_picture_2_512;
				break;
			case 3:
				resourceId = R.drawable.profile_picture_3_512;
				break;
			case 4:
				resourceId = R.drawable.profile_picture_4_512;
				break;
			case 5:
				resourceId = R.drawable.profile_picture_5_512;
				break;
			case 6:
				resourceId = R.drawable.profile_picture_6_512;
				break;
			case 7:
				resourceId = R.drawable.profile_picture_7_512;
				break;
			case 8:
				resourceId = R.drawable.profile_picture_8_512;
				break;
			case 9:
				resourceId = R.drawable.profile_picture_9_512;
				break;
			case 10:
				resourceId = R.drawable.profile_picture_10_512;
				break;
			case 11:
				resourceId = R.drawable.profile_picture_11_512;
				break;
			case 12:
				resourceId = R.drawable.profile_picture_12_512;
				break;
			case 13:
				resourceId = R.drawable.profile_picture_13_512;
				break;
			case 14:
				resourceId = R.drawable.profile_picture_14_512;
				break;
			case 15:
				resourceId = R.drawable.profile_picture_15_512;
				break;
			case 16:
				resourceId = R.drawable.profile_picture_16_512;
				break;
			default:
				resourceId = R.drawable.profile_default_picture_icon_normal;
				break;
			}
		} catch (Exception e) {
			resourceId = R.drawable.profile_default_picture_icon_normal;
		}
		return resourceId;
	}

	/**
	 * Static so the path chosen when the camera starts is still there when the result arrives.
	 */
	private static File photoFile;
}
