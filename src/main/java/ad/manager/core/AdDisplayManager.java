/*
 * Singleton that opens and closes ads for ADParam objects registered by id in adParams. openAD
 * looks up the registered param for a request and picks a path by type and open type: native views
 * it builds itself (yuans, msg with substyles, banner, plaque, splash, icon) from the NativeData
 * held in nativeDataArray, or else the BaseAdapter whose name matches the param's platform. Views
 * go into per-activity FrameLayout containers that getPositionLayout creates on first use and keys
 * by position name. adViews, yuansViews and splashAd track what is showing, so closeAD2 and the
 * close listeners can remove it. Every openAD path that returns true first removes the id's
 * NativeData, so a stored NativeData serves one open.
 */
package ad.manager.core;

import ad.manager.core.view.Style16PlaqueView;
import ad.manager.core.view.NativeMsgView;
import ad.manager.core.view.BottomButtonMsgView;
import ad.manager.core.view.PlaqueView;
import ad.manager.core.view.NativeView;
import ad.manager.core.view.NativeSplashView;
import ad.manager.core.view.Style5BannerView;
import ad.manager.core.view.MainPictureView;
import ad.manager.core.view.AdView;
import ad.manager.core.view.AdCacheManager;
import ad.manager.core.view.BannerView;
import ad.manager.core.view.NativeAdItem;
import ad.manager.core.view.FullScreenView;
import ad.manager.core.view.BitmapLoadCallback;
import ad.manager.core.view.FullScreenCloseListener;
import ad.manager.core.view.MsgCloseListener;
import ad.manager.core.view.MainPictureCloseListener;
import ad.manager.core.view.RightBottomCloseListener;
import ad.manager.core.view.BottomCloseListener;
import ad.manager.core.view.NewMsgCloseListener;
import ad.manager.core.view.ModelCloseListener;
import ad.manager.core.view.IconView;
import ad.manager.res.values.resources.ResColors;
import ad.manager.res.values.resources.ResIds;
import ad.manager.base.common.ui.AdUiThread;
import ad.manager.base.common.ui.ScreenSize;
import ad.manager.base.common.ui.ScreenHelper;
import ad.manager.base.common.image.ImageLoader;
import ad.manager.base.app.config.SdkConfig;
import ad.manager.base.app.tracker.ActivityTracker;
import ad.manager.base.common.singleton.BaseSingleton;
import ad.util.common.helper.view.tools.ViewTools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.base.IInApp;
import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.common.BaseAdapter;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdDisplayManager extends BaseSingleton {
	
	public static final List<String> positionNames=new ArrayList<String>();
	
	/**
	 * Returns the instance that BaseSingleton holds for this class. The anonymous callbacks below
	 * reach the manager through this call rather than through a captured reference.
	 */
	public static AdDisplayManager getInstance(){
		return (AdDisplayManager) BaseSingleton.getInstance(AdDisplayManager.class);
	}
	
	/**
	 * 适配广告
	 */
	public List<BaseAdapter> adapters = new ArrayList<BaseAdapter>();
	
	/**
	 * 广告map
	 */
	public ConcurrentHashMap<Integer, ADParam> adParams = new ConcurrentHashMap<>();
	
	/**
	 * 原生广告map
	 */
	public SparseArray<NativeData> nativeDataArray = new SparseArray<>();
	
	/**
	 * Self-rendered views keyed by ADParam id. Banner and plaque entries are dropped by their
	 * close listeners, icon views are stored under the request's id, and closeAD2 closes whatever
	 * it finds here. For plaques an existing entry also acts as a duplicate guard.
	 */
	public SparseArray<AdView> adViews = new SparseArray<>();
	
	/**
	 * 原生广告
	 */
	public Map<ADParam,AdView> yuansViews= new HashMap<ADParam,AdView>();
	
	 public boolean enabled = true;
	 
	 /**
	  * Set to 1 by showBanner and to 0 by hideBanner, including when showBanner itself falls back
	  * to hiding.
	  */
	 public int bannerShowState = 1;

	public AdDisplayManager() {
		new Handler(Looper.getMainLooper());
	}
	
	/**
	 * Returns false only when the id is not registered, when a yuans or msg request has no native
	 * data, or when no adapter matches the platform. Every other case returns true, even when the
	 * view later reports openFail, so true means the request was dispatched, not that an ad
	 * appeared. adParam2 is the incoming request and adParam is the registered instance for the
	 * same id.
	 */
	public boolean openAD(final ADParam adParam2, final AdCallback callback){
		 // getAdParam maps negative ids to null, so they end in the false branch below.
		 final ADParam adParam = getAdParam(adParam2.getId());
			if (adParam != null) {
				HashMap<String, String> params = adParam.getParams();
				// Checked on the request's open type. Every non-banner open reports the registered
				// param's map.
				if (!adParam2.getOpenType().equals("banner")){
					ViewTools.reportParams(params);
				}
				adParam.a(adParam2);
				String platformName = adParam.getPlatformName();
				// Cleanup runs only once there are more than 30 registered params, for example on
				// the 31st. It removes only closed or load-failed entries, so the map can stay
				// above 30.
				if (adParams.size() > 30){
					//大于30时执行回收
					cleanupAds();
				}
				Log.i("ad-manager", "SDKManager openAD  param = " + adParam);
				// For plaque and video opens, a BannerRestoreTask is posted on AdUiThread.handler
				// to run 2000 ms later.
				if (adParam.getOpenType().equals("plaque")||adParam.getOpenType().equals("video")){
					AdUiThread.handler.postDelayed(new BannerRestoreTask(this),2000L);
				}
				// Yuans ads are rendered here from native data and never reach an adapter.
				if (adParam.getType().equalsIgnoreCase("yuans")) {
					final NativeData ad = getNativeData(adParam);
					if(ad == null){
						Log.e("SDKManager", "--原生广告打开失败--");
						return false;
					}
					// The stored NativeData must be a NativeAdItem, because it is cast here and
					// again for show.
					NativeView adView2 = new NativeView(getCurrentActivity(),(NativeAdItem)ad);
					// On close, the yuansViews entry with the same position name is removed.
					adView2.setOnCloseListener(new AdView.OnCloseListener() {
						
						@Override
						public void onClose() {
							removePositionView(adParam2.getPositionName());
						}
					});
					adParam2.setValue("subStyle", "-1");
					adParam2.onSelfShow();
					adParam.setStatusOpening();
					// The default callback fires onADShow for icon and minivideo params before
					// placing the view. A caller-supplied callback gets the view without that
					// step.
					adView2.show((NativeAdItem)ad, callback==null?new AdCallback() {
						
						@Override
						public void addADView(View view, String positionName) {
							if (adParam!=null&&(adParam.getType().equals("icon")||adParam.getType().equals("minivideo")||adParam.getOpenType().equals("icon"))){
								adParam.onADShow();
							}
							AdDisplayManager.getInstance().addViewToPosition(view,positionName);
						}
						
						@Override
						public Activity getActivity() {
							return AdDisplayManager.this.getCurrentActivity();
						}
					}:callback);
					// Keyed by the request param, not the registered one. removePositionView later
					// finds it by position name.
					yuansViews.put(adParam2, adView2);
					nativeDataArray.remove(adParam.getId());
					return true;
				}
				// Msg opens draw the native data themselves, chosen by render type and then by the
				// data param's substyle.
				if (adParam.getOpenType().equalsIgnoreCase("msg")) {
					String positionName = adParam.getPositionName();
					NativeData data = getNativeData(adParam);
					// When the position already shows an ad and fresh data is available, the old
					// ad is closed through both the cache manager and ADManager before the new one
					// is built.
					if (ADNative.isAdOpen(positionName) && data != null) {
						AdCacheManager.getInstance().closePosition(positionName);
						ADManager.getInstance().closeAD(positionName);
					}
					if(data == null){
						Log.e("SDKManager", "--原生广告打开失败--");
						return false;
					}
					AdCacheManager cacheManager = AdCacheManager.getInstance();
					// The request must carry numeric width, height, x and y. A missing or
					// non-numeric value makes parseInt throw.
					int width = Integer.parseInt(adParam2.getValue("width"));
					int height = Integer.parseInt(adParam2.getValue("height"));
					int x = Integer.parseInt(adParam2.getValue("x"));
					int y = Integer.parseInt(adParam2.getValue("y"));
					// A zero height becomes 16:9 of the width, for example width 640 gives height
					// 360.
					if (height==0){
						height = width*9/16;
					}
					
					ADParam dataAdparam = data.mADParam;
					HashMap<String, String> mParams = dataAdparam.getParams();
					if (data.renderType.equals("model")) {
						Log.i("AdNativeRend", "openNativeMsgWithModel:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
						if (data.renderType.equals("model")) {
							if (cacheManager.viewMap.get(data.mADParam) != null){
								// If the cache already holds a view for this data param, it is
								// shown again before the new one is built.
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							Application app = AdDisplayManager.getInstance().application;
							ScreenSize screen = ScreenHelper.getScreenSize(AdDisplayManager.getInstance().getCurrentActivity());
							// When the ad would pass the bottom edge, it becomes square and
							// centred. For example, on 1080x1920 with y 1500 and width 600, 2100 >
							// 1920 gives width 420, x 330 and height 420.
							if (y + width > screen.height) {
								width = screen.height-y;
								x = (screen.width - width)/2;
								height = width;
							}
							// Built with the Application context, not the activity, and shown with
							// no callback.
							NativeView modelMsgView = new NativeView(app);
							modelMsgView.setOnCloseListener(new ModelCloseListener(cacheManager,data));
	                        modelMsgView.show((NativeAdItem)data,null);
							Log.i("AdNativeRend", "openNativeMsgWithModel2:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y + "," + "windowWith=" + screen.width + "," + "windowHeight=" + screen.height);
							ArrayList<View> clickViews = new ArrayList<View>();
							clickViews.add(modelMsgView);
							// The view, a click list holding only the view, and its layout params
							// go to data.ooO0oo0O before the view is attached.
							data.ooO0oo0O(modelMsgView, clickViews, modelMsgView.getLayoutParams());
							// getPositionLayout returns null when there is no current activity, so
							// this path needs one.
							getInstance().getPositionLayout("msg").addView(modelMsgView, modelMsgView.getLayoutParams());
							// Caching under the data's param lets a later open of the same param
							// reshow it. The close listener gets the same cache and data.
							cacheManager.viewMap.put(data.mADParam, modelMsgView);
							data.mADParam.openSuccess();
						}else{
							Log.i("AdNativeRend", "openNativeMsgWithModel openFail "+data.mADParam.getParams().toString());
							data.mADParam.openFail("","openNativeMsgWithModel open fail");
						}
					}else{
						// a failed check only leaves the switch; the native data is still consumed below
						switch (dataAdparam.getSubstyle()) {
						// Substyles 4 to 6 use NativeMsgView placed at explicit coordinates.
						case 4:
						case 5:
						case 6: {
							Log.i("AdNativeRend", "openNewMsg:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
							// This fails only when every image source is absent: big bitmap, image
							// list entries, the o0ooOO00 view and the icon URL. Any one of them is
							// enough to continue.
							if (data.bigBitmap == null && (data.mImageList == null || data.mImageList.size() <= 0) && data.o0ooOO00() == null && !data.renderType.equals("model") && TextUtils.isEmpty(data.mIconUrl)) {
								Log.i("AdNativeRend", "openNewMsg openFail "+data.mADParam.getParams().toString());
								data.mADParam.openFail("","Not bitmap");
								break;
							}
							if (cacheManager.viewMap.get(data.mADParam) != null){
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							ScreenSize screen = ScreenHelper.getScreenSize(AdDisplayManager.getInstance().getCurrentActivity());
							// A y beyond the screen height fails with code -19. Otherwise overflow
							// is handled by shrinking width to the remaining height and centring.
							// For example, height 1920, y 1600 and width 500 give width 320 and x
							// 380 on a 1080-wide screen, and height is left unchanged.
							if(y>screen.height){
								data.mADParam.openFail("-19","y值大于屏幕高","","");
								break;
							}else if (y + width > screen.height) {
								width = screen.height-y;
								x = (screen.width - width)/2;
							}
							Log.i("AdNativeRend", "openMsgWithBottomButton2:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y + "," + "windowWith=" + screen.width + "," + "windowHeight=" + screen.height);
							// The final geometry is written back into the data param's map, and
							// showAt gets the same numbers.
							mParams.put("width", String.valueOf(width));
							mParams.put("height", String.valueOf(height));
							mParams.put("x", String.valueOf(x));
							mParams.put("y", String.valueOf(y));
							// Unlike getCurrentActivity, this takes the tracker's activity with no
							// fallback to ADManager.
							Activity activity = ActivityTracker.getTracker().getActivity();
							NativeMsgView newNativeMsgView = new NativeMsgView(activity,(NativeAdItem)data);
							newNativeMsgView.setOnCloseListener(new NewMsgCloseListener(cacheManager,data));
							newNativeMsgView.showAt(data.mADParam, width, height, x, y);
							cacheManager.viewMap.put(data.mADParam, newNativeMsgView);
							Log.i("AdNativeRend", "openNewMsg success  id is "+data.mADParam.getId());
							break;
						}
						// Substyle 3 uses BottomButtonMsgView with style value 1 and overflow kept
						// at 4:3.
						case 3: {//右下
							Log.i("AdNativeRend", "openMsgWithBottomButton:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
							// Here the cached view is reshown before the bitmap check, so it
							// reappears even when this open then fails.
							if (cacheManager.viewMap.get(data.mADParam) != null){
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							if (data.bigBitmap == null && (data.mImageList == null || data.mImageList.size() <= 0) && data.o0ooOO00() == null && TextUtils.isEmpty(data.mIconUrl)) {
								data.mADParam.openFail("","Bitmap is null");
								break;
							}
							// The view is built before the y check, so on a -19 failure it is
							// simply never attached.
							BottomButtonMsgView rightBottomView = new BottomButtonMsgView(getInstance().getCurrentActivity(), null, 1, null);
							ScreenSize screen = ScreenHelper.getScreenSize(AdDisplayManager.getInstance().getCurrentActivity());
							if(y>screen.height){
								data.mADParam.openFail("-19","y值大于屏幕高","","");
								break;
							}else if (y + width > screen.height) {
								// Width is the remaining height times 4/3. For example, height
								// 1920 and y 1500 give 420 × 4/3 = 560 and x = (1080 − 560)/2 =
								// 260.
								width = (int)((screen.height - y)*(4f/3f));
								x = (screen.width - width)/2;
							}
							Log.i("AdNativeRend", "openMsgWithBottomButton2:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y + "," + "windowWith=" + screen.width + "," + "windowHeight=" + screen.height);
							mParams.put("width", String.valueOf(width));
							mParams.put("height", String.valueOf(height));
							mParams.put("x", String.valueOf(x));
							mParams.put("y", String.valueOf(y));
							// Records the same style value that was passed to the constructor.
							mParams.put("defStyleAttr",String.valueOf(1));
							ArrayList<Bitmap> adImgList = new ArrayList<>();
							// The list always holds data.bigBitmap, even when it is null and the
							// check passed on another image source.
							adImgList.add(data.bigBitmap);
							rightBottomView.bindData(data,data.mADParam,adImgList);
							rightBottomView.setOnCloseListener(new RightBottomCloseListener(cacheManager,data));
							ArrayList<View> clickViews = new ArrayList<View>();
							clickViews.add(rightBottomView);
							rightBottomView.setId(ResIds.dn_id_msg_RightBottom);
							data.ooO0oo0O(rightBottomView, clickViews, rightBottomView.getLayoutParams());
							// If bindData or ooO0oo0O left the view inside a parent, that parent
							// is what goes into the msg layout.
							if (rightBottomView.getParent()!=null){
								getInstance().getPositionLayout("msg").addView((View) rightBottomView.getParent());
							}else{
								getInstance().getPositionLayout("msg").addView(rightBottomView, rightBottomView.getLayoutParams());
							}
							data.mADParam.openSuccess();
							cacheManager.viewMap.put(data.mADParam, rightBottomView);
							break;
						}
						// Substyle 2 uses MainPictureView with overflow kept at 16:9.
						case 2: {
							Log.i("AdNativeRend", "openNativeMsgWithMainPicture:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
							if (data.bigBitmap == null && (data.mImageList == null || data.mImageList.size() <= 0) && data.o0ooOO00() == null && !data.renderType.equals("model") && TextUtils.isEmpty(data.mIconUrl)) {
								Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail "+data.mADParam.getParams().toString());
								data.mADParam.openFail("","Not bitmap");
								break;
							}
							if (cacheManager.viewMap.get(data.mADParam) != null){
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							ScreenSize screen = ScreenHelper.getScreenSize(AdDisplayManager.getInstance().getCurrentActivity());
							if(y>screen.height){
								data.mADParam.openFail("-19","y值大于屏幕高","","");
								break;
							}else if (y + width > screen.height) {
								// For example, height 1920 and y 1500 give 420 × 16/9 = 746.67,
								// truncated to 746, and x = (1080 − 746)/2 = 167.
								width = (int)((screen.height - y)*(16f/9f));
								x = (screen.width - width)/2;
							}
							Log.i("AdNativeRend", "openMsgWithBottomButton2:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y + "," + "windowWith=" + screen.width + "," + "windowHeight=" + screen.height);
							mParams.put("width", String.valueOf(width));
							mParams.put("height", String.valueOf(height));
							mParams.put("x", String.valueOf(x));
							mParams.put("y", String.valueOf(y));
							ArrayList<Bitmap> adImgList = new ArrayList<>();
							adImgList.add(data.bigBitmap);
							Activity activity = getInstance().getCurrentActivity();
							MainPictureView frame = new MainPictureView(activity);
							frame.bindData(data,data.mADParam,adImgList);
							frame.setOnCloseListener(new MainPictureCloseListener(cacheManager,data));
							ArrayList<View> clickViews = new ArrayList<View>();
							clickViews.add(frame);
							frame.setId(ResIds.dn_id_msg_MainPicture);
							data.ooO0oo0O(frame, clickViews, frame.getLayoutParams());
							if (frame.getParent()!=null){
								getInstance().getPositionLayout("msg").addView((View) frame.getParent());
							}else{
								getInstance().getPositionLayout("msg").addView(frame, frame.getLayoutParams());
							}
							data.mADParam.openSuccess();
							cacheManager.viewMap.put(data.mADParam, frame);
							Log.i("AdNativeRend", "openNativeMsgWithMainPicture success "+" id is "+data.mADParam.getId());
							break;
						}
						// Substyle 1 fills the msg layout with a FullScreenView and sizes its
						// parts from the screen width.
						case 1: {
							Log.i("AdNativeRend", "openMsgWithBottomButton:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
							if (cacheManager.viewMap.get(data.mADParam) != null){
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							if (data.bigBitmap == null && (data.mImageList == null || data.mImageList.size() <= 0) && data.o0ooOO00() == null && TextUtils.isEmpty(data.mIconUrl)) {
								data.mADParam.openFail("","Bitmap is null");
								break;
							}
							Activity activity = getInstance().getCurrentActivity();
							FullScreenView fullScreenView = new FullScreenView(activity);
							Bitmap bigBitmap = data.bigBitmap;
							// Sets nativeData and adParam on the view in one expression. The
							// assignment's value supplies mADParam.
							fullScreenView.adParam = (fullScreenView.nativeData = (NativeAdItem) data).mADParam;
							// With an icon URL, the icon loads asynchronously through
							// BitmapLoadCallback. Without one, a rounded copy of the big bitmap
							// fills the icon slot.
							if (data.mIconUrl != null) {
								ImageLoader.getInstance().loadImage(fullScreenView.getContext(), data.mIconUrl, new BitmapLoadCallback(fullScreenView, bigBitmap));
							} else {
								ImageView iconImage = fullScreenView.iconImage;
								iconImage.setImageBitmap(fullScreenView.createRoundedBitmap(bigBitmap, iconImage.getLayoutParams().width,
										fullScreenView.iconImage.getLayoutParams().height,
										ViewTools.dip2px(getInstance().application, 10.0F),
										ViewTools.dip2px(getInstance().application, 1.0F)));
							}
							FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fullScreenView.mainImage.getLayoutParams();
							int screenWidth = ScreenHelper.getScreenSize(getInstance().application).width;
							// The main image is 90% of screen width at 16:9. For example, 1080
							// gives 972 × 546, since 972 × 9 / 16 = 546.75 is truncated.
							layoutParams.height = (layoutParams.width = screenWidth * 9 / 10) * 9 / 16;
							fullScreenView.mainImage.setLayoutParams(layoutParams);
							fullScreenView.mainImage.setImageBitmap(fullScreenView.createRoundedBitmap(bigBitmap, layoutParams.width,
									layoutParams.height,
									ViewTools.dip2px(getInstance().application, 5.0F),
									ViewTools.dip2px(getInstance().application, 1.0F)));
							// A media view is detached from any earlier parent before being added,
							// because a View can have only one parent. Any Throwable here is
							// printed and the rest of the card is still built.
							try {
								View mediaView = data.o0ooOO00();
								if (mediaView != null) {
									if (mediaView.getParent() != null) {
										((ViewGroup) mediaView.getParent()).removeView(mediaView);
									}
									FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
									data.o0ooOO00().setBackgroundColor(getInstance().application.getResources().getColor(ResColors.plaque_background));
									fullScreenView.mediaContainer.addView(mediaView, mediaParams);
								}
							} catch (Throwable e) {
								e.printStackTrace();
							}
							fullScreenView.logoImage.setImageBitmap(data.mLogoBitmap);
							// Null title or description becomes an empty string.
							fullScreenView.titleText.setText(data.oOOOo() != null ? data.oOOOo() : "");
							fullScreenView.descText.setText(data.oO0oO0oO() != null ? data.oO0oO0oO() : "");
							String mAdSource = data.mAdSource;
							if (mAdSource != null) {
								fullScreenView.sourceText.setText(mAdSource);
							} else {
								fullScreenView.sourceText.setVisibility(View.GONE);
							}
							// An empty call-to-action falls back to a fixed download label.
							fullScreenView.actionButton.setText(TextUtils.isEmpty(data.o0o000O0()) ? "立即下载" : data.o0o000O0());
							ViewGroup.LayoutParams buttonParams = fullScreenView.actionButton.getLayoutParams();
							// The button is 80% of screen width, for example 864 on a 1080-wide
							// screen.
							buttonParams.width = screenWidth * 8 / 10;
							fullScreenView.actionButton.setLayoutParams(buttonParams);
							fullScreenView.closeButton.setOnClickListener(new FullScreenCloseListener(fullScreenView));
							FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
							ArrayList<View> clickViews = new ArrayList<View>();
							clickViews.add(fullScreenView);
							// Here the view is attached before setId and ooO0oo0O run, the reverse
							// of the other substyles.
							getInstance().getPositionLayout("msg").addView(fullScreenView, params2);
							fullScreenView.setId(ResIds.dn_id_msg_FullScreen);
							data.ooO0oo0O(fullScreenView, clickViews, params2);
							fullScreenView.setOnCloseListener(new MsgCloseListener(cacheManager,data));
							cacheManager.viewMap.put(data.mADParam, fullScreenView);
							break;
						}
						// Every other substyle, including 0 and negatives, uses
						// BottomButtonMsgView with style value 0 and square overflow handling like
						// substyles 4 to 6.
						default: {
							Log.i("AdNativeRend", "openMsgWithBottomButton:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y);
							if (cacheManager.viewMap.get(data.mADParam) != null){
								ViewTools.showView(cacheManager.viewMap.get(data.mADParam));
							}
							if (data.bigBitmap == null && (data.mImageList == null || data.mImageList.size() <= 0) && data.o0ooOO00() == null && TextUtils.isEmpty(data.mIconUrl)) {
								data.mADParam.openFail("","Bitmap is null");
								break;
							}
							BottomButtonMsgView rightBottomView = new BottomButtonMsgView(getInstance().getCurrentActivity(), null, 0, null);
							ScreenSize screen = ScreenHelper.getScreenSize(AdDisplayManager.getInstance().getCurrentActivity());
							if(y>screen.height){
								data.mADParam.openFail("-19","y值大于屏幕高","","");
								break;
							}else if (y + width > screen.height) {
								width = screen.height-y;
								x = (screen.width - width)/2;
							}
							Log.i("AdNativeRend", "openMsgWithBottomButton2:" + "width=" + width + "," + "height=" + height + "," + "x=" + x + "," + "y=" + y + "," + "windowWith=" + screen.width + "," + "windowHeight=" + screen.height);
							mParams.put("width", String.valueOf(width));
							mParams.put("height", String.valueOf(height));
							mParams.put("x", String.valueOf(x));
							mParams.put("y", String.valueOf(y));
							mParams.put("defStyleAttr",String.valueOf(0));
							ArrayList<Bitmap> adImgList = new ArrayList<>();
							adImgList.add(data.bigBitmap);
							rightBottomView.bindData(data,data.mADParam,adImgList);
							rightBottomView.setOnCloseListener(new BottomCloseListener(cacheManager,data));
							rightBottomView.setId(ResIds.dn_id_msg_Bottom);
							ArrayList<View> clickViews = new ArrayList<View>();
							clickViews.add(rightBottomView);
							data.ooO0oo0O(rightBottomView, clickViews, rightBottomView.getLayoutParams());
							if (rightBottomView.getParent()!=null){
								getInstance().getPositionLayout("msg").addView((View) rightBottomView.getParent());
							}else{
								getInstance().getPositionLayout("msg").addView(rightBottomView, rightBottomView.getLayoutParams());
							}
							data.mADParam.openSuccess();
							cacheManager.viewMap.put(data.mADParam, rightBottomView);
							break;
						}
						}
					}
					nativeDataArray.remove(adParam.getId());
					return true;
				}
				// Every remaining open needs an adapter for the platform, including the
				// self-rendered banner, plaque, splash and icon paths below.
				Log.e("SDKManager", "openType:"+adParam.getOpenType()+",type:"+adParam.getType());
				BaseAdapter adapter = findAdapter(platformName);
				if (adapter == null) {
					adParam.openFail("", "not find this platform : " + platformName);
					Log.i("ad-manager", "openAD  not find this platform : " + platformName);
					// The unused native data is dropped even on this failure.
					nativeDataArray.remove(adParam.getId());
					return false;
				}
				Log.e("SDKManager", "openAD:   getId "+adParam.getId());
				// The banner view is cached per id and reused on later opens. Substyle 5 picks
				// Style5BannerView, other substyles BannerView. Without native data nothing opens,
				// yet true is returned.
				if (adParam.getOpenType().equalsIgnoreCase("banner")&&adParam.getType().equalsIgnoreCase("msg")){
					NativeAdItem nativeAdItem = (NativeAdItem) getNativeData(adParam);
					if (nativeAdItem!=null){
						AdView adView = null;
						adParam.onSelfShow();
						adParam.setStatusOpening();
						if (adViews.get(adParam.getId())!=null){
							adView = adViews.get(adParam.getId());
						}else {
							Activity context = getCurrentActivity();
							Log.e("SDKManager", "context:"+context);
							if (nativeAdItem.mADParam.getSubstyle() == 5) {
								adView = new Style5BannerView(context, nativeAdItem);
							} else {
								adView = new BannerView(context, nativeAdItem);
							}
							
							adViews.put(adParam.getId(),adView);
						}
						AdView finalAdView = adView;
						// The listener is replaced on every open. Closing evicts the cached view,
						// so the next open builds a new one.
						adView.setOnCloseListener(new AdView.OnCloseListener() {
							@Override
							public void onClose() {
								adViews.remove(adParam.getId());
							}
						});
						// The view opens with the native item's own param, not the registered
						// adParam.
						finalAdView.openAd(nativeAdItem.mADParam, callback != null ? callback : new AdCallback() {
							@Override
							public void addADView(View view, String positionName) {
								AdDisplayManager.getInstance().addViewToPosition(view,positionName);
							}

							@Override
							public Activity getActivity() {
								return getCurrentActivity();
							}
						});
					}
				}else if (TextUtils.equals(adParam.getType(),"msg")&& TextUtils.equals(adParam.getOpenType(), "plaque")){
					// With no view yet for this id, a plaque is built and registered before it
					// opens, so a second request arriving meanwhile hits the else branch.
					if (adViews.get(adParam.getId()) == null) {
						//请求去重
						adParam.setStatusOpening();
						AdView plaqueView = null;
						// Substyles 16 to 18 use Style16PlaqueView, all others PlaqueView. The
						// native data is passed on even if it is null.
						switch (adParam.getSubstyle()){
							case 16:
							case 17:
							case 18:
								NativeAdItem nativeAdItem = (NativeAdItem) getNativeData(adParam);
								plaqueView = new Style16PlaqueView(getCurrentActivity(),nativeAdItem);
								break;
							default:
								nativeAdItem = (NativeAdItem) getNativeData(adParam);
								plaqueView = new PlaqueView(getCurrentActivity(),nativeAdItem);
								break;
						}
						AdView finalPlaqueView = plaqueView;
						plaqueView.setOnCloseListener(new AdView.OnCloseListener() {
							@Override
							public void onClose() {
								adViews.remove(adParam.getId());
							}
						});
						adViews.put(adParam.getId(), finalPlaqueView);
						adParam.onSelfShow();
						Log.d("Test_xyz", "onSelfShow -- id:"+adParam2.getId()+" -- adparam:"+adParam+" -- substyle:"+adParam.getSubstyle());
						if (callback!=null){
							finalPlaqueView.openAd(adParam,callback);
						}else{
							finalPlaqueView.openAd(adParam,new AdCallback() {
								@Override
								public void addADView(View view, String positionName) {
									AdDisplayManager.getInstance().addViewToPosition(view,positionName);
								}

								@Override
								public Activity getActivity() {
									return getCurrentActivity();
								}
							});
						}
					}else{
						// A repeated plaque request fails and also closes the plaque already
						// showing, instead of leaving it up.
						AdView adView = adViews.get(adParam2.getId());
						adParam.openFail("","NewNativePlaqueView is showing");
						adView.close();
						Log.i("ad-manager", "NewNativePlaqueView is showing");
					}
				}else if (getNativeData(adParam2)!=null&&((TextUtils.equals(adParam.getOpenType(), "splash")&& TextUtils.equals(adParam.getType(), "msg"))||TextUtils.equals("natSplash",adParam.getType()))){
					// Only one native splash exists at a time: the previous one is closed, and the
					// new listener clears the field on close.
					if (splashAd!=null){
						splashAd.close();
					}
					adParam.setStatusOpening();
					Activity activity = ActivityTracker.getTracker().getActivity();
					NativeAdItem item = (NativeAdItem) getNativeData(adParam2);
					splashAd = new NativeSplashView(activity, item);
					splashAd.setOnCloseListener(new AdView.OnCloseListener() {
								@Override
								public void onClose() {
									splashAd = null;
								}
							});
					AdCallback splashCallback = callback != null ? callback : new AdCallback() {
						@Override
						public void addADView(View view, String positionName) {
							AdDisplayManager.getInstance().addViewToPosition(view,positionName);
						}

						@Override
						public Activity getActivity() {
							return getCurrentActivity();
						}
					};
					adParam.onSelfShow();
					splashAd.openAd(adParam, splashCallback);
				}else if (TextUtils.equals(adParam.getOpenType(), "icon")&& TextUtils.equals(adParam.getType(), "msg")){
					adParam.setStatusOpening();
					Activity activity = ActivityTracker.getTracker().getActivity();
					NativeAdItem item = (NativeAdItem) getNativeData(adParam2);
					IconView iconView = new IconView(activity, item);
					AdCallback iconCallback = callback != null ? callback : new AdCallback() {
						@Override
						public void addADView(View view, String positionName) {
							AdDisplayManager.getInstance().addViewToPosition(view,positionName);
						}

						@Override
						public Activity getActivity() {
							return getCurrentActivity();
						}
					};
					adParam.onSelfShow();
					// Stored under the request id so closeAD2 can close it.
					adViews.put(adParam2.getId(), iconView);
					if (iconView.adParam!=null){
						iconView.adParam.onADShow();
						iconView.adParam.openSuccess();
						iconCallback.addADView(iconView,"icon");
						ArrayList<View> clickViews = new ArrayList<View>();
						clickViews.add(iconView);
						NativeData nativeData = iconView.nativeData;
						ViewGroup.LayoutParams iconParams = iconView.getLayoutParams();
						// The icon's layout params must be FrameLayout.LayoutParams for this cast.
						nativeData.ooO0oo0O(iconView, clickViews, (FrameLayout.LayoutParams) iconParams);
						Log.i("NativeIconView","iconView showed");
					}
				}else{
					// All other combinations go straight to the adapter.
					adParam.onSelfShow();
					adParam.setStatusOpening();
					if (callback != null) {
						adapter.openAD(adParam, callback);
					} else {
						final ADParam finalAdParam2 = adParam;
						adapter.openAD(adParam, new AdCallback() {
							@Override
							public void addADView(View view, String positionName) {
								if (finalAdParam2!=null&&(finalAdParam2.getType().equals("icon")||finalAdParam2.getType().equals("minivideo")||finalAdParam2.getOpenType().equals("icon"))){
									finalAdParam2.onADShow();
								}
								AdDisplayManager.getInstance().addViewToPosition(view,positionName);
							}
							
							@Override
							public Activity getActivity() {
								return getCurrentActivity();
							}
						});
					}
				}
				nativeDataArray.remove(adParam.getId());
				return true;
			}else {
			   return false;
		    }
	}

	/**
	 * Starts null and is read as a Context for model views, dip2px, colors and screen size, so it
	 * must be set before those paths run.
	 */
	public Application application = null;


	/**
	 * Negative ids are treated as unregistered.
	 */
	public ADParam getAdParam(int id) {
		if (id < 0) return null;
		return adParams.get(id);
	}

	/**
	 * Prefers the tracker's activity and falls back to ADManager's when the tracker has none.
	 */
	public Activity getCurrentActivity() {
		Activity activity = ActivityTracker.getTracker().getActivity();
		if(activity == null) return ADManager.getInstance().getActivity();
		return activity;
	}
	
	/**
	 * Does nothing when no container is available, for example "banner" on an activity that does
	 * not implement IInApp.
	 */
	public void addViewToPosition(View view, String positionName) {
		FrameLayout bannerLayout = getPositionLayout(positionName);
		if (bannerLayout != null) {
			// Icon and miniVideo share one container and accumulate children. Every other position
			// keeps one view at a time.
			if (!"icon".equals(positionName) && !"miniVideo".equals(positionName)) {
				bannerLayout.removeAllViews();
			}
			if ("banner".equals(positionName)||"natBanner".equals(positionName)) {
				try{
					ViewGroup.LayoutParams layoutParams0 = view.getLayoutParams();
					// Banner views are centred. Existing params that are not
					// FrameLayout.LayoutParams fail the cast and are only logged, and the view is
					// still added.
					FrameLayout.LayoutParams layoutParams = layoutParams0 != null ? (FrameLayout.LayoutParams) layoutParams0 : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					layoutParams.gravity = Gravity.CENTER;
					view.setLayoutParams(layoutParams);
				}catch (Exception e){
					Log.e("为什么",e.getMessage());
				}
			}else if("splash".equals(positionName)||"natSplash".equals(positionName)){
				// A click listener makes the splash view clickable, so it consumes taps instead of
				// letting them reach views beneath.
				view.setOnClickListener(new EmptyClickListener());
			}
			bannerLayout.addView(view);
		}
	}



	/**
	 * Keyed by the activity's hashCode as a string. Each value maps position names to containers,
	 * with two names per built-in container.
	 */
	public ConcurrentHashMap<String, HashMap<String,FrameLayout>>layoutsByActivity = new ConcurrentHashMap<>();
	/**
	 * Recomputed whenever a new activity's container set is built.
	 */
	public int bannerWidth = ViewGroup.LayoutParams.MATCH_PARENT;

	/**
	 * Returns null with no activity, and returns null for "banner" unless the activity implements
	 * IInApp ("natBanner" has no such check). The first call for an activity adds four containers
	 * with addContentView: icon/miniVideo, banner/natBanner, msg/yuans and splash/natSplash. Later
	 * additions draw on top, so splash sits above msg. Any other name, such as "plaque", gets its
	 * own full-size container, also stacked on top.
	 */
	public FrameLayout getPositionLayout(String positionName){
		Activity activity = getCurrentActivity();
		if (activity == null) return null;
		if (positionName.equals("banner")&&!(activity instanceof IInApp)) return null;
		// Entries for destroyed activities are pruned first, so a recycled hashCode cannot return
		// their containers.
		pruneDestroyedLayouts();
		HashMap<String,FrameLayout>layouts = layoutsByActivity.get(""+activity.hashCode());
		FrameLayout p = null;
		if(layouts != null) {
			// An existing map without this name falls through to create a dedicated container
			// below.
			if(layouts.containsKey(positionName)) {
				p = layouts.get(positionName);
				return p;
			}
		}else {
			layouts = new HashMap<>();
			p = new FrameLayout(activity);
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
			activity.addContentView(p, lp);
			layouts.put("icon", p);
			layouts.put("miniVideo", p);

			p = new FrameLayout(activity);
			WindowManager windowManager = (WindowManager)activity.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics metrics = new DisplayMetrics();
			windowManager.getDefaultDisplay().getMetrics(metrics);
			int width = metrics.widthPixels;
			int height = metrics.heightPixels;
			// width becomes the shorter side, height the longer one
			if (width>=height){
				int temp = width;
				width = height;
				height = temp;
			}
			// When short side / long side exceeds 0.8, or bannerFullWidth is 0, the banner width is half
			// the long side. E.g. 1600x1800 gives 0.889 and width 900, while 1080x1920 gives
			// 0.5625 and full width.
			float widthPercent = width*1.0f/height;
			// A bannerFullWidth of 0 forces half-width even on narrow screens.
			if (widthPercent>0.8||SdkConfig.getInstance().bannerFullWidth==0){
				bannerWidth = height/2;
			}else {
				bannerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
			}
			Log.i("ad-manager", "create bannerLayout bannerW="+bannerWidth+" -- h="+metrics.heightPixels);
			lp = new FrameLayout.LayoutParams(bannerWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
			activity.addContentView(p, lp);
			layouts.put("banner", p);
			layouts.put("natBanner", p);

			p = new FrameLayout(activity);
			lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			activity.addContentView(p, lp);
			layouts.put("msg", p);
			layouts.put("yuans", p);

			p = new FrameLayout(activity);
			lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			activity.addContentView(p, lp);
			layouts.put("splash", p);
			layouts.put("natSplash", p);

			layoutsByActivity.put(""+activity.hashCode(), layouts);
			// Built-in names return their shared container. Other names fall through to get their
			// own.
			if (layouts.get(positionName) != null) return layouts.get(positionName);
		}
		p = new FrameLayout(activity);
		activity.addContentView(p, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		layouts.put(positionName, p);
		layoutsByActivity.put(""+activity.hashCode(), layouts);
		return p;
	}

	/**
	 * Each stored map has at least one container, so next() always finds one. Its context tells
	 * whether the owning activity is destroyed, and such entries are removed so their containers
	 * are no longer referenced.
	 */
	private void pruneDestroyedLayouts() {
		Iterator<Map.Entry<String, HashMap<String,FrameLayout>>> it = layoutsByActivity.entrySet().iterator();
		while (it.hasNext()) {
			HashMap<String,FrameLayout> layouts = it.next().getValue();
			Context context = layouts.values().iterator().next().getContext();
			if (context instanceof Activity && ((Activity) context).isDestroyed()) {
				it.remove();
			}
		}
	}

	/**
	 * Unknown or missing ids are ignored. The lock covers only posting the Runnable, and openAD
	 * itself runs later on the UI thread.
	 */
	public void openADFromJson(final String adJson) {
		final HashMap<String, String> params = parseParams(adJson);
		final ADParam adParam = findAdParamByMap(params, true);
		if (adParam == null) {
			return;
		}
		adParam.a(params);
		synchronized (this) {
			ScreenHelper.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					openAD(adParam,new AdCallback() {
						@Override
						public void addADView(View view, String positionName) {
							// Same onADShow rule as openAD's default callbacks for icon and
							// minivideo params.
							if (adParam!=null&&(adParam.getType().equals("icon")||adParam.getType().equals("minivideo")||adParam.getOpenType().equals("icon"))){
								adParam.onADShow();
							}
							AdDisplayManager.getInstance().addViewToPosition(view,positionName);
						}

						@Override
						public Activity getActivity() {
							return getCurrentActivity();
						}
					});
				}
			});
		}
	}

	/**
	 * 隐藏banner广告
	 */
	public void hideBanner() {
		// The state flag changes immediately, while the visibility change is posted to the UI
		// thread.
		Log.i("ad-manager","hideBanner -- ");
		bannerShowState = 0;
		ScreenHelper.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				FrameLayout bannerLayout = getPositionLayout("banner");
				if (bannerLayout != null) {
					bannerLayout.setVisibility(View.GONE);
				}
			}
		});
	}
	
	/**
	 * 获取原生广告
	 */
	public NativeData getNativeData(ADParam adParam) {
		// Looks up the id's data without removing it, since openAD removes it. When found, it
		// passes the requesting param to the data's own mADParam.b before returning.
		if (adParam != null) {
			Log.e("ad-manager", "get id:"+adParam.getId()+",name:"+adParam.getType());
			Log.e("ad-manager", "nativeDataArray:"+nativeDataArray.toString());
			NativeData nativeData = nativeDataArray.get(adParam.getId());
			if (nativeData != null) {
				nativeData.mADParam.b(adParam);
			}
			return nativeData;
		}
		Log.i("ad-manager", "getNativeData error1 :  param is null");
		return null;
	}

	public void showBanner() {
		Log.i("ad-manager","showBanner -- ");
		bannerShowState = 1;
		ScreenHelper.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// "yuans" shares the msg container, so any visible msg view keeps the banner
				// hidden. Asking for "plaque" creates its dedicated container on first use.
				FrameLayout plaqueLayout = getPositionLayout("yuans");
				FrameLayout plaqueLayout2 = getPositionLayout("plaque");
				if ((plaqueLayout != null && plaqueLayout.getChildCount() >0)||(plaqueLayout2 != null && plaqueLayout2.getChildCount() >0)){
					// hideBanner resets bannerShowState to 0, overriding the 1 set above.
					hideBanner();
				}else{
					FrameLayout bannerLayout = getPositionLayout("banner");
					if (bannerLayout != null) {
						bannerLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}
	
	public void closeAD2(ADParam adParam2) {
		// Closes through the registered param for the request's id. Unregistered ids do nothing.
		Log.i("ad-manager", "closeAD   adParam = " + adParam2);
		ADParam adParam = getAdParam(adParam2.getId());
	    if (adParam != null) {
			adParam.a(adParam2);
	    	String platformName = adParam.getPlatformName();
			BaseAdapter adapter = findAdapter(platformName);
			// The cache manager's position is closed for every type before anything else.
			AdCacheManager.getInstance().closePosition(adParam2.getPositionName());
			Log.i("ad-manager", "closeAD   platform : " + platformName + "  positionName = " + adParam2.getPositionName() + " type = " + adParam2.getType() + " openType = " + adParam2.getOpenType());
			if (adParam.getType().equalsIgnoreCase("msg")&&adParam.getType().equalsIgnoreCase("msg")&&adViews.get(adParam.getId())!=null) {
				// A msg param with a tracked view is closed here and returns early, so the adViews
				// removal at the end is skipped and left to the view's close listener.
				adViews.get(adParam.getId()).close();
				return;
			}
			if (adapter != null) {
				if (TextUtils.equals(adParam.getType(), "msg")){
					if (TextUtils.equals(adParam.getOpenType(), "plaque")){
						if (adViews.get(adParam.getId())!=null){
							adViews.get(adParam.getId()).close();
						}
					}else if (TextUtils.equals(adParam.getOpenType(),"icon")){
						if (adViews.get(adParam.getId())!=null){
							adViews.get(adParam.getId()).close();
						}
					}
				}else if (TextUtils.equals(adParam.getType(),"yuans")){
					// Yuans ads close through their position name rather than the adapter.
					closeYuansAd(adParam2.getPositionName());
				}else {
					adapter.closeAD(adParam);
				}
			}else{
				Log.i("ad-manager", "closeAD  not find this platform : " + platformName);
			}
			// Runs even when no adapter was found.
			adViews.remove(adParam2.getId());
		}
	}


	public ADParam findAdParam(final String adJson) {
		// Empty or null text yields null without parsing.
		if (TextUtils.isEmpty(adJson)) return null;
		final HashMap<String, String> params = parseParams(adJson);
		return findAdParamByMap(params, true);
	}

	public final ADParam findAdParamByMap(HashMap<String, String> params, boolean update) {
		// Needs an "id" key with a numeric value, since a non-numeric id makes parseInt throw. The
		// stored param is updated only when the map has more than five entries, so {"id":"3"} is a
		// pure lookup.
		if (params == null) return null;
		String sId = params.get("id");
		if (sId == null) return null;
		ADParam ap = adParams.get(Integer.parseInt(sId));
		if (update && ap != null && params.size() > 5) {
			ap.a(params);
		}
		return ap;
	}

	public HashMap<String, String> parseParams(String adJson) {
		// Each top-level key maps to its value's string form, and nested objects become their JSON
		// text. Text that does not parse is logged and yields an empty map.
		HashMap<String, String> map = new HashMap<String, String>();
		try {
			if (!TextUtils.isEmpty(adJson)) {
				JSONObject obj = new JSONObject(adJson);
				JSONArray objName = obj.names();
				for (int i = 0; objName != null && i < objName.length(); i++) {
					map.put(objName.getString(i),obj.getString(objName.getString(i)));
				}
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	public final BaseAdapter findAdapter(String platformName) {
		// Returns the first adapter whose name matches ignoring case. Null entries are skipped,
		// and a null platform name matches none.
		Iterator<BaseAdapter> iterator = adapters.iterator();
		while (iterator.hasNext()) {
			BaseAdapter adapter = iterator.next();
			if (adapter != null && adapter.getName().equalsIgnoreCase(platformName)) {
				return adapter;
			}
		}
		return null;
	}
	
	/**
	 * 关闭原生广告
	 */
	public void closeYuansAd(String positionName){
		// Closes the yuans view registered for this position, if any.
		Log.i("SHLog","yuansMap.size = " + yuansViews.size());
		AdView findAdView = removePositionView(positionName);
		if(findAdView != null)
			findAdView.close();
	}
	
	public final AdView removePositionView(String positionName){
		// Removes and returns the first yuansViews entry with a matching position name, or null.
		// HashMap order is unspecified, so with two entries for one position either may be chosen.
		AdView adViewTemp = null;
		for (Iterator<Map.Entry<ADParam, AdView>> it = yuansViews.entrySet().iterator(); it.hasNext();){
			Map.Entry<ADParam, AdView> item = it.next();
			ADParam adParam = item.getKey();
			if (adParam != null){
				if(TextUtils.equals(adParam.getPositionName(), positionName)){
					Log.i("SHLog","adParam.getId() = " + adParam.getId());
					adViewTemp = item.getValue();
					it.remove();
					break;
				}
			}
		}
		return adViewTemp;
	}

	/**
	 * 回收广告(adParam状态为关闭或加载失败状态)
	 */
	public void cleanupAds(){
	    // Only closed or load-failed params are destroyed and removed. Removal through the keySet
	    // iterator is supported by ConcurrentHashMap while iterating.
	    synchronized (this) {
            Iterator<Integer> iterator = adParams.keySet().iterator();
            while (iterator.hasNext()){
                Integer key = iterator.next();
                ADParam adParam = adParams.get(key);
                if (adParam!=null){
                    if (adParam.getStatus() == ADParam.ADItemStaus_Closed||adParam.getStatus() == ADParam.ADItemStaus_LoadFail){
                        adParam.destory();
                        iterator.remove();
                    }
                }
            }
        }
	}

	/**
	 * The native splash currently showing. Its close listener resets it to null.
	 */
	public NativeSplashView splashAd ;
	
	public void removeAd(ADParam adParam) {
		// The param is destroyed even when it was never registered under its id.
		int id = adParam.getId();
		if (adParams.containsKey(id)) {
			adParams.remove(adParam.getId());
		}
		adParam.destory();
	}

}
