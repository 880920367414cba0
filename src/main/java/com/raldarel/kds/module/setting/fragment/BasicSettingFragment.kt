/*
 * Lets the user view and edit device settings: a browse mode, a warning threshold, and three voice
 * counts, each with an on/off switch. Device data arrives through the view model's getDeviceRes.
 * The observer stores it in DeviceManager, fills the fields and switches, and attaches the change
 * listeners. Each edit or toggle sends a one-key TreeMap through updateDevice, and each
 * updateDeviceRes result calls getDevice(null, false), so the form is refilled after every change.
 * The browse mode is also kept in SPUtils under "single_food" and reapplied in initView.
 */
package com.raldarel.kds.module.setting.fragment

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldarel.kds.R
import com.raldarel.kds.base.LazyFragment
import com.raldarel.kds.databinding.FragmentBasicSettingBinding
import com.raldarel.kds.module.setting.viewmodel.SettingNewViewModel
import com.raldarel.kds.constant.DeviceManager
import dzq.baseutils.SPUtils
import java.util.TreeMap

class BasicSettingFragment : LazyFragment<SettingNewViewModel, FragmentBasicSettingBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_basic_setting
    }

    /**
     * Calling switchFoodMode on restore does more than redraw the two tiles; it also saves the
     * flag and sends a browseMode update.
     */
    override fun initView() {
        dataBinding.rlyMultiple.setOnClickListener {
            switchFoodMode(false)
        }
        dataBinding.rlySingle.setOnClickListener {
            switchFoodMode(true)
        }
        // Restore the saved browse mode (single item or whole order)
        val singleFood: Boolean = SPUtils.getInstance().getBoolean("single_food", false)
        switchFoodMode(singleFood)
    }

    override fun initData() {
        // Refetches after each update result, which runs the getDeviceRes observer below again and
        // refills the form.
        viewModel.updateDeviceRes.observe(this) {
            viewModel.getDevice(null, false)
        }
        // Listeners are attached inside this observer, so they exist only once the first device
        // result arrives. Each later result attaches them again, and each new listener replaces
        // the one set before it.
        viewModel.getDeviceRes.observe(this) {
            DeviceManager.getInstance().deviceInfo = it
            var deviceInfo = DeviceManager.getInstance().deviceInfo
            // The threshold is shown as a whole number: toInt truncates, so a stored 5.7 appears
            // as "5".
            dataBinding.etWarningThresholdNum.setText(deviceInfo.warningThreshold.toInt().toString())
            dataBinding.etNewOrderVoiceNum.setText(deviceInfo.newOrderVoiceNum.toString())
            dataBinding.etAddMenuVoiceNum.setText(deviceInfo.addMenuVoiceNum.toString())
            dataBinding.etRefundMenuVoiceNum.setText(deviceInfo.refundMenuVoiceNum.toString())
            dataBinding.etWarningThresholdNum.setOnEditorActionListener(mWarningThresholdActionListener)
            dataBinding.etNewOrderVoiceNum.setOnEditorActionListener(mNewOrderVoiceNumActionListener)
            dataBinding.etAddMenuVoiceNum.setOnEditorActionListener(mAddMenuVoiceNumActionListener)
            dataBinding.etRefundMenuVoiceNum.setOnEditorActionListener(mRefundMenuVoiceNumActionListener)

            // Switches are set before their listeners so restoring state sends no update
            dataBinding.switchWarningThreshold.isChecked = deviceInfo.isWarningThresholdEnable
            dataBinding.switchNewOrderVoiceNum.isChecked = deviceInfo.isNewOrderVoiceEnable
            dataBinding.switchAddMenuVoiceEnable.isChecked = deviceInfo.isAddMenuVoiceEnable
            dataBinding.switchRefundMenuVoiceEnable.isChecked = deviceInfo.isRefundMenuVoiceEnable
            // switchMode gets a listener that does nothing, so toggling it sends no update.
            dataBinding.switchMode.setOnCheckedChangeListener { buttonView, isChecked ->

            }
            // Each switch sends only its own enable key, holding the new checked state, rather
            // than the whole device record.
            dataBinding.switchWarningThreshold.setOnCheckedChangeListener { buttonView, isChecked ->
                var param = TreeMap<String, Any>()
                param["warningThresholdEnable"] = isChecked
                viewModel.updateDevice(param)
            }
            dataBinding.switchNewOrderVoiceNum.setOnCheckedChangeListener { buttonView, isChecked ->
                var param = TreeMap<String, Any>()
                param["newOrderVoiceEnable"] = isChecked
                viewModel.updateDevice(param)
            }
            dataBinding.switchAddMenuVoiceEnable.setOnCheckedChangeListener { buttonView, isChecked ->
                var param = TreeMap<String, Any>()
                param["addMenuVoiceEnable"] = isChecked
                viewModel.updateDevice(param)
            }

            dataBinding.switchRefundMenuVoiceEnable.setOnCheckedChangeListener { buttonView, isChecked ->
                var param = TreeMap<String, Any>()
                param["refundMenuVoiceEnable"] = isChecked
                viewModel.updateDevice(param)
            }
        }
        // Initial fetch that fills the form when the fragment loads its data.
        viewModel.getDevice(null)

    }

    override fun initViewModel(): SettingNewViewModel {
        return ViewModelProvider(this).get(SettingNewViewModel::class.java)
    }

    override fun showError(errorMsg: Any?) {

    }

    /**
     * Handles the same two ids as the lambdas set in initView: rly_multiple selects whole-order
     * mode and rly_single selects single-item mode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rly_multiple -> {
                switchFoodMode(false)
            }
            R.id.rly_single -> {
                switchFoodMode(true)
            }
        }
    }

    /**
     * Fires on the keyboard action of the threshold field; the three listeners below follow the
     * same pattern for their own field and key.
     */
    var mWarningThresholdActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            var text = dataBinding.etWarningThresholdNum.text
            // An empty field sends nothing, so clearing it and pressing the action leaves the
            // stored value unchanged.
            if (text!!.length > 0) {
                var param = TreeMap<String, Any>()
                // The value is sent as a trimmed string, not converted to a number here.
                param.put("warningThreshold", dataBinding.etWarningThresholdNum.text.toString().trim())
                viewModel.updateDevice(param)
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of the action still runs.
                return false
            }
            return false
        }

    }

    /**
     * Sends newOrderVoiceNum when the field is non-empty, as the threshold listener does.
     */
    var mNewOrderVoiceNumActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            var text = dataBinding.etNewOrderVoiceNum.text
            if (text!!.length > 0) {
                var param = TreeMap<String, Any>()
                param.put("newOrderVoiceNum", dataBinding.etNewOrderVoiceNum.text.toString().trim())
                viewModel.updateDevice(param)
                return false
            }
            return false
        }

    }

    /**
     * Sends addMenuVoiceNum when the field is non-empty, as the threshold listener does.
     */
    var mAddMenuVoiceNumActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            var text = dataBinding.etAddMenuVoiceNum.text
            if (text!!.length > 0) {
                var param = TreeMap<String, Any>()
                param.put("addMenuVoiceNum", dataBinding.etAddMenuVoiceNum.text.toString().trim())
                viewModel.updateDevice(param)
                return false
            }
            return false

        }

    }

    /**
     * Sends refundMenuVoiceNum when the field is non-empty, as the threshold listener does.
     */
    var mRefundMenuVoiceNumActionListener: TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            var text = dataBinding.etRefundMenuVoiceNum.text
            if (text!!.length > 0) {
                var param = TreeMap<String, Any>()
                param.put("refundMenuVoiceNum", dataBinding.etRefundMenuVoiceNum.text.toString().trim())
                viewModel.updateDevice(param)
                return false
            }
            return false

        }

    }

    /**
     * Saves the flag first, so the mode restored in initView is whatever was chosen last, even if
     * the update call then fails.
     */
    private fun switchFoodMode(isSingleFood: Boolean) {
        SPUtils.getInstance().put("single_food", isSingleFood)
        val params = TreeMap<String, Any>()
        // Single-item mode maps to "GOODS" and whole-order mode maps to "ORDER".
        if (isSingleFood) {
            params["browseMode"] = "GOODS"
        } else {
            params["browseMode"] = "ORDER"
        }
        viewModel.updateDevice(params)
        // Swaps the highlight between the two tiles: the chosen tile gets the orange-stroked
        // background, its check image and orange text, and the other tile is greyed. llyMode is
        // visible only in single-item mode.
        if (isSingleFood) {
            dataBinding.rlyMultiple.setBackgroundResource(R.drawable.background_corner_8_color_f6f6f6_stroke_f6f6f6)
            dataBinding.imgSelect1.visibility = View.GONE
            dataBinding.tvMultiple.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            dataBinding.rlySingle.setBackgroundResource(R.drawable.background_corner_8_color_ffffff_stroke_fe5900)
            dataBinding.imgSelect2.visibility = View.VISIBLE
            dataBinding.tvSingle.setTextColor(ContextCompat.getColor(activity, R.color.color_FE5900))
            dataBinding.llyMode.visibility = View.VISIBLE
        } else {
            dataBinding.rlyMultiple.setBackgroundResource(R.drawable.background_corner_8_color_ffffff_stroke_fe5900)
            dataBinding.imgSelect1.visibility = View.VISIBLE
            dataBinding.tvMultiple.setTextColor(ContextCompat.getColor(activity, R.color.color_FE5900))
            dataBinding.rlySingle.setBackgroundResource(R.drawable.background_corner_8_color_f6f6f6_stroke_f6f6f6)
            dataBinding.imgSelect2.visibility = View.GONE
            dataBinding.tvSingle.setTextColor(ContextCompat.getColor(activity, R.color.color_333333))
            dataBinding.llyMode.visibility = View.GONE
        }

    }
}
