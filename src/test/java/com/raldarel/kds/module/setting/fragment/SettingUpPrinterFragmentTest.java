/*
 * Drives the printer page of SettingActivity end to end under Robolectric, using the Bluetooth
 * adapter and device shadows as the printer hardware and TestKit's server and sign-in for the
 * signed-in state. setUp enables the adapter and bonds one device, then each test opens the page
 * through the settings menu. The helpers lay out the device grid, click views and send broadcasts,
 * and each idles the main looper afterwards so posted work and receivers run before the
 * assertions. The stored default printer address, copy count and auto-print flag outlive the page,
 * and the tests check them by opening the page again. printStartedService runs the intent the page
 * starts and reads back what was written to the device socket.
 */
package com.raldarel.kds.module.setting.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldarel.kds.R;
import com.raldarel.kds.TestKit;
import com.raldarel.kds.module.setting.SettingActivity;
import com.raldarel.kds.module.setting.bean.PrinterPaperBean;
import com.raldarel.kds.utils.gprinter.print.PrintUtil;
import com.raldarel.kds.utils.gprinter.service.BtService;

import dzq.baseutils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J24: the printer page (settings page 3) with Android's Bluetooth shadows as the printer. */
@RunWith(RobolectricTestRunner.class)
public class SettingUpPrinterFragmentTest {
    /**
     * PRINTER is bonded in setUp and is the first grid row; OTHER only appears as a discovered,
     * unbonded device.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private static final String OTHER = "66:77:88:99:AA:BB";

    private Application app;
    private BluetoothAdapter adapter;
    private BluetoothDevice printer;
    /**
     * Both are replaced each time openPrinterPage runs, so a test that reopens the page reads the
     * new views.
     */
    private SettingActivity activity;
    private SettingUpPrinterFragment page;

    @Before
    public void setUp() {
        // The fake backend is started and a shop and stall signed in before any activity is built.
        TestKit.startServer();
        TestKit.signIn("1001", "2001");
        app = RuntimeEnvironment.getApplication();
        adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is on by default; the scan test switches it off to check that the page turns
        // it on.
        shadowOf(adapter).setEnabled(true);
        printer = device(PRINTER, "GP-58", BluetoothDevice.BOND_BONDED);
        Set<BluetoothDevice> bonded = new HashSet<>();
        bonded.add(printer);
        // Only the one device is bonded, so the grid opens with a single row for it.
        shadowOf(adapter).setBondedDevices(bonded);
    }

    private BluetoothDevice device(String address, String name, int bondState) {
        // The shadow setters below fix the name and bond state the page reads from this device; a
        // null name leaves it unnamed.
        BluetoothDevice d = adapter.getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBondState(bondState);
        return d;
    }

    /** Opens settings and clicks the printer row of the menu. */
    private void openPrinterPage() {
        // setup() takes the activity through create, start and resume, so the menu list is laid
        // out and its rows can be clicked.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView menu = activity.findViewById(R.id.menu_list);
        // Child 2 is the third menu row; the title assertion below confirms that it opened the
        // printer page.
        menu.getChildAt(2).performClick();
        // The fragment change is posted to the main looper, so the fragment is not in the manager
        // until the looper idles.
        ShadowLooper.idleMainLooper();
        // When several fragments match, the last one in the list is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof SettingUpPrinterFragment) page = (SettingUpPrinterFragment) f;
        assertNotNull(page);
        assertEquals("打印机设置", ((TextView) activity.findViewById(R.id.top_include).findViewById(R.id.tv_title)).getText().toString());
    }

    private GridView grid() {
        GridView grid = page.getView().findViewById(R.id.grid_view);
        // A GridView has no children until it is measured and laid out; the width is fixed at 1000
        // and the height left unspecified so every row is laid out, which tapRow needs for
        // getChildAt.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        return grid;
    }

    /** Row i of the device grid as shown: "name|state". */
    private String row(int i) {
        // The row view comes straight from the adapter, so its labels can be read without the row
        // being on screen.
        View v = grid().getAdapter().getView(i, null, grid());
        return ((TextView) v.findViewById(R.id.tv_bluetooth_name)).getText() + "|"
                + ((TextView) v.findViewById(R.id.tv_state)).getText();
    }

    private void tapRow(int i) {
        GridView grid = grid();
        // Passing the child, its position and an id of i fires the page's item click listener as a
        // tap would; getChildAt only works because grid() has just laid the grid out.
        grid.performItemClick(grid.getChildAt(i), i, i);
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        page.getView().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void broadcast(String action, BluetoothDevice d) {
        Intent intent = new Intent(action);
        // Discovery start and finish broadcasts carry no device, so the extra is only added when
        // one is given.
        if (d != null) intent.putExtra(BluetoothDevice.EXTRA_DEVICE, d);
        // Sent through the application, so the receiver the page registered gets it when the
        // looper idles below.
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }

    private String label(int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    private Dialog copiesDialog() {
        // The copies dialog is taken to be whichever DialogFragment is currently showing; if none
        // is, the AssertionError below fails the test with a clear message.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog().isShowing()) return ((DialogFragment) f).getDialog();
        throw new AssertionError("no copies dialog");
    }

    /** Runs the service the page started and returns what reached the printer's socket. */
    private String printStartedService() throws Exception {
        // The page does not print by itself: it starts a service whose intent must carry the
        // test-print action checked here.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("action_print_test_two", started.getAction());
        // handleIntent runs the service's work on the test thread, so every byte is written before
        // the socket is read.
        Robolectric.buildIntentService(BtService.class, started).create().handleIntent();
        // The bytes the service wrote to the device are read back from the shadow socket's output
        // sink.
        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (sink.available() > 0) bytes.write(sink.read());
        // Decoded as GBK so that the Chinese text of the test page can be matched.
        return new String(bytes.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void userPicksBondedPrinterSetsCopiesAndPrintsTestPage() throws Exception {
        // Location is granted up front, so opening the page does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        openPrinterPage();
        assertEquals("蓝牙名称：GP-58|已配对", row(0));
        // Scanning must not add a second row for the device that is already bonded, and it must
        // start discovery on the adapter.
        click(R.id.tv_scan);
        assertEquals("the one paired printer is listed once after 搜索打印机", 1, grid().getAdapter().getCount());
        assertTrue("the search for other printers runs", adapter.isDiscovering());

        // Tapping a bonded device stores its address as the default straight away, and its state
        // label changes.
        tapRow(0);
        assertEquals(PRINTER, PrintUtil.getDefaultBluethoothDeviceAddress(app));
        assertEquals("蓝牙名称：GP-58|已连接", row(0));

        // Opens the copies dialog; a row is picked and OK confirms it.
        click(R.id.lly_print);
        Dialog dialog = copiesDialog();
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).getChildAt(2).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3份", label(R.id.tv_print_number));

        click(R.id.switch_is_auto_print);
        // The switch writes its value straight to preferences under is_auto_print.
        assertTrue(SPUtils.getInstance().getBoolean("is_auto_print", false));

        click(R.id.tv_print_test_page);
        // This local variable hides the page field, which is why this.page is used further down.
        String page = printStartedService();
        // The output starts with ESC @, the ESC/POS printer reset, and carries the test-page title
        // and the copy count chosen above.
        assertTrue(page, page.startsWith("\u001B@"));
        assertTrue(page, page.contains("打印测试页") && page.contains("打印份数：3份"));

        // Reopening builds a new activity, so the checked switch can only come from the stored
        // flag.
        openPrinterPage();
        assertTrue("auto print shown on again", ((CompoundButton) this.page.getView().findViewById(R.id.switch_is_auto_print)).isChecked());
    }

    @Test
    public void scanAsksForLocationThenListsFoundDevices() {
        // With the adapter off and no permissions granted, the delayed scan must first ask for
        // location.
        shadowOf(adapter).setEnabled(false);
        openPrinterPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the page scans a second after listing bonded devices
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Permissions are granted in the shadow before the result arrives, so the page's own
        // permission checks pass afterwards.
        shadowOf(app).grantPermissions(location);
        // Robolectric shows no permission dialog, so the answer is delivered to the activity by
        // hand.
        activity.onRequestPermissionsResult(asked.requestCode, location,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();
        assertTrue("Bluetooth is switched on to search", adapter.isEnabled());

        // Discovery broadcasts are sent by hand; the scan label changes while searching and
        // returns when discovery finishes.
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_STARTED, null);
        assertEquals("搜索中…", label(R.id.tv_scan));
        // The same address is found twice, first without a name and then named; the count of 2
        // below (bonded device plus this one) shows it is listed once, with the later name.
        broadcast(BluetoothDevice.ACTION_FOUND, device(OTHER, null, BluetoothDevice.BOND_NONE));
        broadcast(BluetoothDevice.ACTION_FOUND, device(OTHER, "GP-80", BluetoothDevice.BOND_NONE));
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        assertEquals("搜索打印机", label(R.id.tv_scan));
        assertEquals(2, grid().getAdapter().getCount());
        assertEquals("蓝牙名称：GP-80|未配对", row(1));
    }

    @Test
    public void deniedLocationClosesSettings() {
        openPrinterPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Marking the rationale as shown for each requested permission, together with the denial
        // below, is the case in which the activity finishes.
        for (String p : asked.requestedPermissions) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        // One result is given per requested permission, so exactly two permissions are expected.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unbondedDeviceIsSavedOnceBondedAndAFailedBondClearsTheDefault() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        openPrinterPage();
        BluetoothDevice found = device(OTHER, "GP-80", BluetoothDevice.BOND_NONE);
        // setCreatedBond(true) makes createBond succeed, so the tap moves the shadow device to
        // bonded.
        shadowOf(found).setCreatedBond(true);
        broadcast(BluetoothDevice.ACTION_FOUND, found);

        // Row 1, because the bonded printer stays at row 0 until a default is chosen.
        tapRow(1);
        // The tap only starts bonding; the address is stored once the bond-state broadcast below
        // arrives.
        assertEquals("bonding only starts", "", PrintUtil.getDefaultBluethoothDeviceAddress(app));
        assertEquals(BluetoothDevice.BOND_BONDED, found.getBondState());
        // After this the new default moves to row 0 and the earlier printer drops to row 1.
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, found);
        assertEquals(OTHER, PrintUtil.getDefaultBluethoothDeviceAddress(app));
        assertEquals("蓝牙名称：GP-80|已连接", row(0));
        assertEquals("蓝牙名称：GP-58|已配对", row(1));

        BluetoothDevice refusing = device("12:34:56:78:9A:BC", "GP-X", BluetoothDevice.BOND_NONE);
        broadcast(BluetoothDevice.ACTION_FOUND, refusing);
        GridView grid = grid();
        // Set after the row is added and before the tap, so only the bond attempt throws; the page
        // handles it by clearing the default and showing a toast.
        shadowOf(refusing).setShouldThrowSecurityExceptions(true);  // the system refuses to bond it
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        // The default stored for OTHER earlier in this test is cleared.
        assertEquals("", PrintUtil.getDefaultBluethoothDeviceAddress(app));
        assertEquals("配对失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedDefaultIsShownAgainAndWithoutOneNothingIsPrinted() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        openPrinterPage();
        // No default printer has been stored yet, so the service writes nothing to the socket.
        click(R.id.tv_print_test_page);
        assertEquals("", printStartedService());

        // The address is stored directly, and on reopening the page shows that device as connected
        // without any tap.
        PrintUtil.setDefaultBluetoothDeviceAddress(app, PRINTER);
        openPrinterPage();
        assertEquals("蓝牙名称：GP-58|已连接", row(0));
    }

    @Test
    public void copiesDialogMarksTheStoredCountAndATapStoresIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        openPrinterPage();
        // With no count stored, the label shows 2 and the dialog marks row 1.
        assertEquals("2份", label(R.id.tv_print_number));
        click(R.id.lly_print);
        RecyclerView rows = copiesDialog().findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.img_select).getVisibility());

        // A tap on a row stores the count at once, before any OK, and moves the mark to that row.
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, PrinterPaperBean.getNumber());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_select).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.img_select).getVisibility());

        // Closing with the close button keeps the tapped count, as the reopened label shows.
        copiesDialog().findViewById(R.id.img_close).performClick();
        openPrinterPage();
        assertEquals("1份", label(R.id.tv_print_number));
    }
}
