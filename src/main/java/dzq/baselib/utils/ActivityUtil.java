/*
 * Singleton that keeps Activity references in a stack: addActivity pushes them and removeActivity
 * drops them.
 */
package dzq.baselib.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 记录当前打开的 Activity
 */
public class ActivityUtil {

    private static final ActivityUtil INSTANCE = new ActivityUtil();
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityUtil() {
    }

    public static ActivityUtil getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays in the stack
        // once.
        activityStack.remove(activity);
    }
}
