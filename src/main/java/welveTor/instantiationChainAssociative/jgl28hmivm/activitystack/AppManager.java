/*
 * Tracks the app's activities in one static stack, with the most recently added activity on top,
 * and finishes them one at a time, by exact class, or all at once. Callers reach it through the
 * singleton built by AppManagerHolder, and only activities passed to addActivity are tracked.
 * exitApp shuts the app down in order: it finishes every tracked activity, runs the registered
 * exit callbacks in the order they were added, kills processes named after the package, and then
 * ends the JVM. The screen-on methods send a window-flag change to each tracked activity's UI
 * thread.
 */
package welveTor.instantiationChainAssociative.jgl28hmivm.activitystack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import app.res2.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import welveTor.instantiationChainAssociative.common.util.AppLogger;

@SuppressLint("NamingConventionWarning")
public final class AppManager
{
	private static final String logTag = 
		StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{});
	
    /**
     * Static, so every AppManager shares this stack. Stack.add appends at the end, so the last
     * element is always the newest activity.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();
    /**
     * Package-private so that AppManagerHolder can build the single instance.
     */
    AppManager()
    {
    }
    
    public static AppManager getInstance()
    {
		return AppManagerHolder.instance;
	}

	public int getActivityCount()
	{
		return activityStack.size();
	}
	
    /**
     * Null is ignored. Duplicates are not checked, so an activity added twice appears twice in the
     * stack.
     */
    public void addActivity(Activity activity)
    {
        if(activity!=null)
			activityStack.add(activity);
    }

	/**
	 * Vector.remove drops only the first occurrence before the activity is asked to finish. A null
	 * argument does nothing.
	 */
	public void finishActivity(Activity activity)
	{
        if (activity != null) 
		{
            activityStack.remove(activity);
            activity.finish();
        }
    }

	/**
	 * On an empty stack getTopActivity returns null, which finishActivity ignores, so this call
	 * does nothing.
	 */
	public void finishTopActivity()
	{
		Activity activity = getTopActivity();
	    finishActivity(activity);
	}
	
	public void finishActivity(Class<?> subclassOfActivity) 
	{
		// iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack))
		{
            // The runtime class must match exactly, so a subclass of the given class does not
            // match. Every matching instance is finished.
            if ( true == activity.getClass().equals(subclassOfActivity) ) 
			{
                finishActivity(activity);
            }
        }
    }

	public void finishAllExcept(Class<?> subclassOfActivity)
	{
		// iterate over a copy, finishActivity removes from the stack
		for (Activity activity : new ArrayList<Activity>(activityStack))
		{
			// The class to keep is also matched exactly, so instances of its subclasses are
			// finished.
			if(!activity.getClass().equals(subclassOfActivity))
				finishActivity(activity);
		}
	}
	
    public void finishAllActivities() 
	{
		AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 106));

		// finish() is called on each activity while the stack is still intact, and the stack is
		// emptied only afterwards in one clear().
		for (Iterator<Activity> it = activityStack.iterator(); it.hasNext();)
		{
		    Activity activity = it.next();
			activity.finish();
		}

		activityStack.clear();
    }

    public Activity getTopActivity()
	{
        if( true == activityStack.isEmpty() )
		{
            return null;
        }

		// Stack.add appends, so lastElement is the most recently added activity.
		return activityStack.lastElement();
    }

	public Activity findActivity(Class<?> activityClass)
	{
		// Iteration starts at the bottom of the stack, so when several instances of the class are
		// present the oldest one is returned.
		for (Activity activity : activityStack)
		{
			if (true == activity.getClass().equals(activityClass) )
			{
				return activity;
			}
		}

		return null;
	}
	
    /**
     * Stops tracking the activity without finishing it. Only the first occurrence is removed.
     */
    public void removeActivity(Activity activity)
	{
        if (activity != null)
			activityStack.remove(activity);
    }

    public void exitApp(Context context)
	{
		AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 106));
        try
		{
			// Activities are finished and callbacks notified before any process is killed. An
			// exception in any step, including inside a callback, skips the remaining steps and
			// goes to the catch.
			finishAllActivities();
			notifyExitCallbacks();
			// kill every process running under this package name
			for (Integer pid : getProcessIds(context))
			{
				if (pid != 0)
				{
					android.os.Process.killProcess(pid);
				}
			}

			AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 106));
			// Exits with code 0 after the full sequence. The catch logs the exception message and
			// exits with -1 instead.
			System.exit(0);
        } catch(Exception e)
		{
			AppLogger.info(StringDecoder.decode((byte) 106, new byte[]{}, new byte[]{}), e.getMessage());
			System.exit(-1);
        }
    }

	/**
	 * An instance field on the singleton. LinkedHashSet keeps callbacks in registration order and
	 * ignores a callback equal to one already added.
	 */
	private Set<ExitCallback> exitCallbacks = new LinkedHashSet<ExitCallback>();
	public void addExitCallback(ExitCallback exitCallback)
	{
		exitCallbacks.add(exitCallback);
	}

	private void notifyExitCallbacks()
	{
		AppLogger.info(StringDecoder.decode(new byte[]{}, (byte) 106, new byte[]{}));
		for(ExitCallback exitCallback : exitCallbacks)
		{
			exitCallback.onAppExit();
		}
	}

	public void keepScreenOn()
	{
		try
		{
			// runOnUiThread runs the Runnable at once if the caller is already on that activity's
			// UI thread, and posts it otherwise. The catch logs any Throwable raised while
			// iterating or posting, under logTag.
			for (Activity activity : activityStack)
			{
				activity.runOnUiThread(new KeepScreenOnRunnable(this, activity));
			}
		}
		catch (Throwable e)
		{
			AppLogger.error(logTag, e.getMessage());
		}
	}

	public void clearKeepScreenOn()
	{
		try
		{
			// Same pattern as keepScreenOn, but each Runnable clears the flag.
			for (Activity activity : activityStack)
			{
				activity.runOnUiThread(new ClearScreenOnRunnable(this, activity));
			}
		}
		catch (Throwable e)
		{
			AppLogger.error(logTag, e.getMessage());
		}
	}

	/**
	 * Collects the pids of running processes whose name equals the package name exactly. For
	 * example, with package "com.x", a process named "com.x:remote" is left out. The list is empty
	 * when getRunningProcesses returns null.
	 */
	private static List<Integer> getProcessIds(Context context)
	{
		List<Integer> pids = new ArrayList<Integer>();
		Iterator<ActivityManager.RunningAppProcessInfo> iterator =
				getRunningProcesses(context);
		if(iterator != null)
		{
			String packageName = context.getPackageName();
			ActivityManager.RunningAppProcessInfo appProc = null;
			while (iterator.hasNext())
			{
				appProc = iterator.next();
				if (appProc.processName.equals(packageName))
				{
					pids.add(appProc.pid);
				}
			}
		}

		return pids;
	}

	private static Iterator<ActivityManager.RunningAppProcessInfo>
			getRunningProcesses(Context context)
	{
		ActivityManager am = (ActivityManager) context.getSystemService(
				StringDecoder.decode(new byte[]{}, new byte[]{}, (byte) 106));
		List<ActivityManager.RunningAppProcessInfo> list =
				am.getRunningAppProcesses();
		Iterator<ActivityManager.RunningAppProcessInfo> iterator =
				null;
		// Null means there was no process list or the list was empty, and getProcessIds treats
		// that as no pids.
		if(list != null && !list.isEmpty())
			iterator = list.iterator();

		return iterator;
	}
	
}
