/*
 * Base ViewModel holding LiveData channels for loading state and errors, plus a
 * CompositeDisposable that gathers Rx subscriptions until the ViewModel is cleared.
 */
package dzq.baselib.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import dzq.baselib.bean.DialogBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel 基类：加载框开关、错误信息，以及随 ViewModel 销毁而取消的网络请求。
 */
public class BaseViewModel extends ViewModel {

    /**
     * true 显示加载框，false 关闭
     */
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    /**
     * 错误信息，一般是 String，也可以是其他对象
     */
    public MutableLiveData<Object> error = new MutableLiveData<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogBean> observer) {
        // Each Boolean posted to showDialog is wrapped in a DialogBean with a null message, so
        // observers show the loading dialog's default text.
        showDialog.observe(owner, show -> observer.onChanged(new DialogBean(show, null)));
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels every subscription added so far; CompositeDisposable disposes at once
        // anything added after this point.
        compositeDisposable.dispose();
    }
}
