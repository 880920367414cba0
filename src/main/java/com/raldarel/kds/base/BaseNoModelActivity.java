/*
 * Base activity for data-bound screens. onCreate makes the window full screen, adds the activity
 * to ActivityUtil, sets and binds the subclass layout, and creates a WeakHandler. It then
 * registers on the default EventBus, wires the optional back icon, and finally calls initView and
 * initData. onDestroy undoes these steps. The class also keeps one loading dialog, fills the
 * optional title view, puts ExtraBean values into intents by their runtime type, and forwards
 * permission results to EasyPermissions.
 */
package com.raldarel.kds.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldarel.kds.R;
import com.raldarel.kds.constant.Constant;
import com.raldarel.kds.utils.WeakHandler;

import dzq.baselib.utils.ActivityUtil;
import dzq.baselib.view.LoadingDialog;
import dzq.baseui.SpanText;
import dzq.baseutils.LogUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 基类activity  DB （ViewDataBinding 对应的类）
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {
    /**
     * Holds the name of the runtime subclass, because getClass() is evaluated for each instance.
     */
    public final String TAG = getClass().getName();
    public DB dataBinding;
    /**
     * 可以通过context.去查找到更多属性
     */
    public Context context;
    protected SpanText tvTitle;
    private ImageView ivBack;
    /**
     * Created after the binding, so it is still null inside initDataBinding and ready from
     * initView on.
     */
    protected WeakHandler mHandler;

    /**
     * The one loading dialog; set back to null once dismissed, so the next showDialog builds a new
     * one.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any setContentView, because Android rejects requestWindowFeature once
        // content has been added.
        setFullScreen();
        context = this;
        if (Constant.DEBUG) {
            LogUtils.e(getClass().toString() + " onCreate() ");
        }
        ActivityUtil.getInstance().addActivity(this);
        //初始化布局
        int layoutId = getLayoutId();
        // initDataBinding sets the same layout again through DataBindingUtil, so later
        // findViewById calls, such as the one in setBackListener, see the bound views.
        setContentView(layoutId);
        //初始化ViewDataBinding
        dataBinding = initDataBinding(layoutId);

        mHandler = new WeakHandler();

        /*注册Event Bus消息*/
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //初始化返回键事件
        setBackListener();
        //初始化页面视图
        initView();
        //初始化数据
        initData();

    }

    /**
     * Public, but it only works before content is set; onCreate calls it first.
     */
    public void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * @param layoutId 对应的界面布局资源id
     * @return 初始化并绑定布局文件
     */
    protected DB initDataBinding(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    /**
     * 获取资源ID
     *
     * @return 布局资源ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initView();


    /**
     * 初始化数据
     */
    protected abstract void initData();

    protected void showDialog(String message) {
        // While a dialog is showing, only its message changes, so two quick calls leave one dialog
        // with the second message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(message);
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingMsg(message);
            loadingDialog.show();
        }
    }

    protected void dismissDialog() {
        // Does nothing when no dialog is showing, so onDestroy can call it without checks.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Constant.DEBUG) {
            LogUtils.e(getClass().toString() + " onDestroy() ");
        }
        // The dialog is closed before the binding is released and the activity leaves the
        // ActivityUtil list.
        dismissDialog();
        //销毁
        if (dataBinding != null) {
            dataBinding.unbind();
        }
        /*注销Event Bus消息*/
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }


        ActivityUtil.getInstance().removeActivity(this);
    }

    /**
     * tv_title is looked up on every call, and layouts without it ignore the title.
     */
    protected void setTitle(String title) {
        tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setSpanText(title);
        }

    }


    /**
     * Overrides Activity.setTitle without calling super, so the window title stays unchanged and
     * only tv_title shows the text.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(titleId);
        }
    }

    /**
     * The back icon is optional; when the layout has iv_back, clicking it acts like the system
     * back key.
     */
    private void setBackListener() {
        ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);// 进入activity类
    }

    /**
     * 跳转到另一个Activity
     *
     * @param cls   另一个Activity的类
     * @param extra 附加参数信息
     */
    public void startActivity(Class cls, ExtraBean... extra) {
        // Extras are put in by their runtime type through setExtraBean before the activity starts.
        Intent intent = new Intent(this, cls);
        setExtraBean(intent, extra);
        startActivity(intent);
    }

    /**
     * 跳转到另一个Activity
     *
     * @param intent 目标activity的意图
     * @param extra  附加参数信息
     */
    protected void startActivity(Intent intent, ExtraBean... extra) {
        setExtraBean(intent, extra);
        startActivity(intent);
    }

    /**
     * @return 返回跳转过来携带的字符串String类型
     */
    protected String getStringExtra(String keyName) {
        // Returns null both when there is no intent and when the key is absent.
        if (getIntent() != null && getIntent().hasExtra(keyName)) {
            return getIntent().getStringExtra(keyName);
        }
        return null;
    }

    /**
     * 获取跳转过来携带的Serializable数据
     *
     * @return 对应类型的对象，没有时返回null
     */
    protected <T> T getSerializableExtra(Class<T> classType, String keyName) {
        // The cast is unchecked, so asking for the wrong type fails with ClassCastException where
        // the caller uses the result.
        if (getIntent() != null && getIntent().hasExtra(keyName)) {
            return (T) getIntent().getSerializableExtra(keyName);
        }
        return null;
    }

    /**
     * 给Intent添加额外的数据
     *
     * @param extra 携带数据的类
     */
    protected void setExtraBean(Intent intent, ExtraBean... extra) {
        // A null array, a null bean, or a bean with a null name or value adds nothing.
        if (extra != null) {
            for (int i = 0; i < extra.length; i++) {
                ExtraBean bean = extra[i];
                if (bean == null || bean.getName() == null || bean.getValue() == null) continue;
                // The order of these branches picks the putExtra overload. For example, a value of
                // 5 is an Integer, so it is stored as an int and read back with getIntExtra.
                // Parcelable is tested before Serializable, so an object that implements both is
                // sent as Parcelable. A value that matches no branch is dropped without notice.
                if (bean.getValue() instanceof Boolean) {
                    intent.putExtra(bean.getName(), (boolean) bean.getValue());
                } else if (bean.getValue() instanceof Boolean[]) {
                    intent.putExtra(bean.getName(), (Boolean[]) bean.getValue());
                } else if (bean.getValue() instanceof Byte) {
                    intent.putExtra(bean.getName(), (byte) bean.getValue());
                } else if (bean.getValue() instanceof byte[]) {
                    intent.putExtra(bean.getName(), (byte[]) bean.getValue());
                } else if (bean.getValue() instanceof Character) {
                    intent.putExtra(bean.getName(), (char) bean.getValue());
                } else if (bean.getValue() instanceof Character[]) {
                    intent.putExtra(bean.getName(), (Character[]) bean.getValue());
                } else if (bean.getValue() instanceof char[]) {
                    intent.putExtra(bean.getName(), (char[]) bean.getValue());
                } else if (bean.getValue() instanceof Short) {
                    intent.putExtra(bean.getName(), (short) bean.getValue());
                } else if (bean.getValue() instanceof short[]) {
                    intent.putExtra(bean.getName(), (short[]) bean.getValue());
                } else if (bean.getValue() instanceof Integer) {
                    intent.putExtra(bean.getName(), (int) bean.getValue());
                } else if (bean.getValue() instanceof int[]) {
                    intent.putExtra(bean.getName(), (int[]) bean.getValue());
                } else if (bean.getValue() instanceof Long) {
                    intent.putExtra(bean.getName(), (long) bean.getValue());
                } else if (bean.getValue() instanceof long[]) {
                    intent.putExtra(bean.getName(), (long[]) bean.getValue());
                } else if (bean.getValue() instanceof Float) {
                    intent.putExtra(bean.getName(), (float) bean.getValue());
                } else if (bean.getValue() instanceof float[]) {
                    intent.putExtra(bean.getName(), (float[]) bean.getValue());
                } else if (bean.getValue() instanceof Double) {
                    intent.putExtra(bean.getName(), (double) bean.getValue());
                } else if (bean.getValue() instanceof double[]) {
                    intent.putExtra(bean.getName(), (double[]) bean.getValue());
                } else if (bean.getValue() instanceof String) {
                    intent.putExtra(bean.getName(), (String) bean.getValue());
                } else if (bean.getValue() instanceof String[]) {
                    intent.putExtra(bean.getName(), (String[]) bean.getValue());
                } else if (bean.getValue() instanceof Parcelable) {
                    intent.putExtra(bean.getName(), (Parcelable) bean.getValue());
                } else if (bean.getValue() instanceof Parcelable[]) {
                    intent.putExtra(bean.getName(), (Parcelable[]) bean.getValue());
                } else if (bean.getValue() instanceof Serializable) {
                    // Reached by Serializable values not caught above, such as BaseBean subclasses
                    // or an ArrayList.
                    intent.putExtra(bean.getName(), (Serializable) bean.getValue());
                } else if (bean.getValue() instanceof Bundle) {
                    intent.putExtra(bean.getName(), (Bundle) bean.getValue());
                }
            }
        }
    }

    /**
     * Does nothing here; subclasses override it to handle clicks.
     */
    public void onClickView(View v) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which reports back through onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty defaults; subclasses that request permissions override the ones they need.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 接收消息
     * 主线程中执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(Object object) {

    }

}
