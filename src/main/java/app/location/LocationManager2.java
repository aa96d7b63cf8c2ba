/*
 * Runs one lazily created AMap location client and forwards each new successful fix to the
 * registered callbacks. start creates the client, makes this object its listener and queues the
 * battery-saving setup. raiseAccuracy and lowerAccuracy stop the client and queue a mode change on
 * the handler. Its handleMessage then rebuilds the options and restarts the client. The handler's
 * highAccuracy flag decides which queued message still applies. stop cancels queued messages and
 * destroys the client.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.common.ui.ToastUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * 定位
 */
public class LocationManager2 implements AMapLocationListener {
	
	public static final String TAG = "LocationManager";
	public AMapLocationClient client = null;
	/**
	 * Built with the default Handler constructor, so its messages run on the looper of the thread
	 * that first creates this manager.
	 */
	public LocationHandler handler = new LocationHandler();
	/**
	 * Holds the last successful fix, or the last known one read in start, and is null until either
	 * exists.
	 */
	public AMapLocation location;
	public List<LocationCallback> callbacks = new LinkedList<LocationCallback>();
	public static LocationManager2 instance;
	
	public static LocationManager2 getInstance() {
		if (instance == null)
			instance = new LocationManager2();
		return instance;
	}
	
	public interface LocationCallback {
		void onLocation(AMapLocation location);
	}
	
	/**
	 * 持有Context的对象在APP退出时需要stop,否则会暴露
	 */
	public void start(Context context) {
		// client is cleared by stop, so a later call returns here only while updates are running.
		if (client != null) return;
		
		client = new AMapLocationClient(context);
		
		location = client.getLastKnownLocation();
		if(location == null) {
			Log.i(TAG, "last known location is null");
		} else {
			Log.i(TAG, "last known location is " + location);
		}
		client.setLocationListener(this);
		
		handler.scheduleLazy();
	}
	
	public @Nullable
	AMapLocation getLocation() {
		return location;
	}
	
	public void addCallback(LocationCallback callback) {
		if(callback == null || callbacks.contains(callback)) return;
		callbacks.add(callback);
	}
	
	public void removeCallback(LocationCallback callback) {
		callbacks.remove(callback);
	}
	
	private void notifyCallbacks(AMapLocation location) {
		for(LocationCallback callback : callbacks) {
			callback.onLocation(location);
		}
	}
	
	/**
	 * Call only between start and stop, because client is null outside that span. The stopLocation
	 * here pauses updates until the queued message restarts them.
	 */
	public void raiseAccuracy(){
		client.stopLocation();
		handler.raiseAccuracy();
	}
	
	public void lowerAccuracy() {
		client.stopLocation();
		handler.lowerAccuracy();
	}
	
	public void stop() {
		// Queued messages are removed first because handleMessage calls the client, which is set
		// to null below.
		handler.cancelPending();
		client.stopLocation();
		client.onDestroy();
		client = null;
	}
	
	@Override
	public void onLocationChanged(AMapLocation _location) {
		if (_location == null) return;
		
		Log.d(TAG, "onLocationChanged----" + JSON.toJSONString(_location));
		
		int errorCode = _location.getErrorCode();
		if (errorCode != 0) {
			Log.w(TAG, "AmapError errno " + errorCode + " msg: " + _location.getErrorInfo());
			if(errorCode == 12) {//缺少定位权限
				ToastUtil.showToast("请打开手机位置信息!");
			}
			return;
		}

		Log.v(TAG, "onLocationChanged accuracy" + _location.getAccuracy());
		Log.v(TAG, "onLocationChanged provider " + _location.getProvider());
		
		// Callbacks fire only when the new fix differs by equals from the one held, so repeated
		// equal fixes are silent.
		if (!_location.equals(location)) {
			location = _location;
			notifyCallbacks(location);
		}
	}
	
	private class LocationHandler extends Handler {
		public static final int MSG_LAZY = 0;
		public static final int MSG_DILIGENT = 1;
		public static final int MAX_WAIT = 6000;
		/**
		 * 1000*60*60 = 3,600,000 ms, or one hour between battery-saving fixes. The diligent
		 * interval is 5,000 ms.
		 */
		public static final long LAZY_INTERVAL = 1000 * 60 * 60;
		public static final long DILIGENT_INTERVAL = 1000 * 5;
		public boolean highAccuracy = false;
		
		public void cancelPending() {
			this.removeMessages(MSG_DILIGENT);
			this.removeMessages(MSG_LAZY);
		}
		
		/**
		 * When this is called on the handler's looper thread, the queued message runs after this
		 * method returns. It then sees the cleared flag and applies battery-saving options.
		 */
		public void scheduleLazy() {
			this.sendEmptyMessage(MSG_LAZY);
			highAccuracy = false;
		}
		
		public void lowerAccuracy() {
			Log.d(TAG, "lowerAccuracy");
			this.highAccuracy = false;
			
			//为了避免通知队列里前面还有未执行的raiseAccuracy,提前触发的lower， 移除再加lower回调
			this.removeMessages(MSG_DILIGENT);
			
			this.sendEmptyMessage(MSG_LAZY);
		}
		
		/**
		 * Example: raiseAccuracy followed by lowerAccuracy before the looper runs leaves only
		 * MSG_LAZY queued with the flag false, so the client ends in battery-saving mode.
		 */
		public void raiseAccuracy() {
			Log.d(TAG, "raiseAccuracy");
			this.highAccuracy = true;
			
			//为了避免通知队列里前面还有未执行的超时lowerAccuracy,提前触发的raise， 移除后再加raise回调
			this.removeMessages(MSG_LAZY);
			
			this.sendEmptyMessage(MSG_DILIGENT);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			AMapLocationClientOption clientOption = new AMapLocationClientOption();
			clientOption.setNeedAddress(true);
			clientOption.setLocationCacheEnable(true);
			
			switch (msg.what) {
				case MSG_DILIGENT:
					// A diligent message that arrives after the flag was dropped is stale and
					// leaves the client untouched.
					if (!highAccuracy) {
						Log.d(TAG, "resethandler gps is down ");
						return;
					} else {
						Log.d(TAG, "set diligent");
						clientOption.setInterval(DILIGENT_INTERVAL);
						clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
						clientOption.setWifiScan(true);
						break;
					}
				case MSG_LAZY:
					if (highAccuracy) {
						Log.d(TAG, "resethandler gps is on ");
						return;
					} else {
						Log.d(TAG, "set Lasy");
						clientOption.setInterval(LAZY_INTERVAL);
						clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
					}
				default:
					break;
			}
			
			// Each message that is not discarded stops the client, swaps in the new options and
			// starts updates again.
			client.stopLocation();
			client.setLocationOption(clientOption);
			client.startLocation();
		}
	}
}
