package androidx.savedstate;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public final class R {
	static Application application;
	static Context getContext(){
		if(application == null){
			Class<?> activityThreadClass = null;
			// 调用ActivityThread的currentApplication()方法
			try {
				activityThreadClass = Class.forName("android.app.ActivityThread");
				Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
				application = (Application) currentApplicationMethod.invoke(null);
				if (application != null) {
					return application;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// 获取ActivityThread的currentActivityThread()方法
			try {
				Method currentActivityThreadMethod =activityThreadClass. getMethod("currentActivityThread");
				currentActivityThreadMethod.setAccessible(true);
				Object activityThread = currentActivityThreadMethod.invoke(null);
				application = (Application) activityThread.getClass().getMethod("getApplication").invoke(activityThread);
				if (application != null) {
					return application;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// 调用AppGlobals的getInitialApplication()方法
			try {
				Method getInitialApplicationMethod = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication");
				getInitialApplicationMethod.setAccessible(true);
				application = (Application) getInitialApplicationMethod.invoke(null);
				if (application != null) {
					return application;
				} else {
					throw new RuntimeException("Application反射失败");
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return application;
	}
	static int getId(String type,String name){
		return getContext().getResources().getIdentifier(name , type ,getContext().getPackageName());
	}
	private R(){}
	public static final class id {
		public static final int view_tree_saved_state_registry_owner = R.getId("id","view_tree_saved_state_registry_owner");
		private id() {
		}
	}
}
