/*
 * Shows the damage products picked earlier with their total amount and quantity, offers a payment
 * type choice, and on confirmation saves them to the local database as one damage record for the
 * selected outlet. The list lives in the activity-scoped GrvOrderViewModel; each LiveData emission
 * replaces items, refreshes the adapter and recomputes the totals. Fixes from GPSTrackingService
 * fill myLocation, and submitting needs one before the confirm dialog appears. addToMaster builds
 * a unique id, inserts one detail row per item and then the header, and only after a successful
 * header insert sets the order state, triggers a sync and navigates away.
 */
package com.ralleria.wheel.grvModule.view;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Route;
import com.ralleria.wheel.common.db.DBHandler;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.GPSTrackingService;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.dataStore.SyncUtils;
import com.ralleria.wheel.databinding.FragmentGrvSelectedItemDisplayBinding;
import com.ralleria.wheel.grvModule.GrvItemTouchHelperCallback;
import com.ralleria.wheel.grvModule.adapter.GrvSelectedItemsAdapter;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;
import com.ralleria.wheel.order.model.Distribution;
import com.ralleria.wheel.order.model.OrderInfo;
import com.ralleria.wheel.order.viewModel.OrderViewModel;
import com.ralleria.wheel.orderUAE.model.Outlet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectedDamageProductsFragment extends Fragment {

    private FragmentGrvSelectedItemDisplayBinding binding;
    /**
     * Stays null until the first GPS fix arrives, and the submit button refuses to save until
     * then.
     */
    private Location myLocation;
    private Distribution selectedDistributor;
    private GrvSelectedItemsAdapter listAdapter;
    /**
     * A reference to the view model's current list, replaced on every emission and after each
     * update action from the adapter.
     */
    private List<GrvOrderProduct> items;
    private GrvOrderViewModel grvOrderViewModel;
    private OrderViewModel orderViewModel;
    private Context context;
    private String myLocationStr,
            orderUniqueId,
            loginSrIdOrder;
    private OrderDao dao;
    private Outlet outlet;
    /**
     * Holds the payment type chosen in the spinner; a new instance is made each time the spinner
     * is prepared.
     */
    public GrvOrderProduct grvOrderProduct;

    public ArrayList<String> Payment_Type = new ArrayList<>();
    private List<String> paymentType = new ArrayList<>();

    DBHandler db;
    public Route route;
    public User user;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrvSelectedItemDisplayBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    /**
     * Runs on every view creation, so all listeners and observers are wired again for the new
     * view.
     */
    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Damage Products");

        }
        context = getContext();
        db = new DBHandler(context);
        dao = new OrderDao(context);
        user = new User(context);
        myLocationStr = "";
        items = new ArrayList<>();
        // Both view models are scoped to the activity, so the picked list and selected outlet
        // outlive this fragment's view.
        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        // The outlet is read once here; addToMaster checks this copy but reads the outlet id from
        // the view model again.
        outlet = orderViewModel.getSelectedOutlet();
        // On delete the current list is just reposted so observers redraw; on update the item is
        // merged, then the list is re-read and totals recomputed at once, because postValue
        // reaches the observer only later.
        listAdapter = new GrvSelectedItemsAdapter(context, (action, row, item) -> {
            if (action == GrvSelectedItemsAdapter.Action.delete) {
                grvOrderViewModel.updateOrders();
            } else if (action == GrvSelectedItemsAdapter.Action.update) {
                if (item != null) {
                    grvOrderViewModel.updateOrder(item);
                }
                items = grvOrderViewModel.getGrvOrdersLD().getValue();
                prepareTotal();
            }
        });
        // The touch helper works through the adapter, so swipe or drag actions end in the delete
        // and update callbacks above.
        GrvItemTouchHelperCallback listItemTouchCallback = new GrvItemTouchHelperCallback(listAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(listItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.listview);
        binding.listview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listview.setAdapter(listAdapter);
        binding.spnPaymentType.getRoot().setHint("Select Payment Type");

        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a new
        // one is added on recreation.
        grvOrderViewModel.getGrvOrdersLD().observe(getViewLifecycleOwner(), list -> {
            items = list;
            listAdapter.setItems(items);
            prepareTotal();
        });

        binding.btnSubmit.setOnClickListener(v -> {
            // Without a fix the user is sent to the settings dialog and nothing is saved.
            if (myLocation == null) {
                DialogManager.build(context).showSettingsDialog();
                return;
            }

            // With an empty list the button does nothing at all.
            if (!items.isEmpty()) {
                DialogManager
                        .build(context)
                        .setTitle("Confirmation")
                        .setPositiveTitle("Yes")
                        .setNegativeTitle("No")
                        .setContent("Are you sure to confirm this damage?")
                        .show(i -> {
                            // addToMaster runs only when the dialog reports POSITIVE.
                            if (i == DialogManager.POSITIVE) {
                                addToMaster();
                            }
                        });
            }
        });

        preparePaymentTypeSpinner();
        GPSTrackingService.Companion.start(context, false);


        // Each fix overwrites both the "lat,lon" string and the Location used for the outlet
        // distance.
        GPSTrackingService.Companion.getCurrentLocation().observe(getViewLifecycleOwner(), location -> {
            myLocationStr = (location.getLatitude() + "," + location.getLongitude());
            myLocation = location;
        });
    }

    private void preparePaymentTypeSpinner() {
        // the view may be recreated on the same fragment instance
        paymentType.clear();
        paymentType.add("Cash");
        paymentType.add("Credit");
        paymentType.add("Check");

        grvOrderProduct = new GrvOrderProduct();
        // Defaults to 1 to match the "Cash" text shown initially.
        grvOrderProduct.setPaymentType(1);

        if (paymentType != null && paymentType.size() > 0) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.row_spinner, paymentType);
            binding.spnPaymentType.autoComTv.setAdapter(arrayAdapter);
            // Cash sets 1, Credit sets 3, and any other entry, including Check, also sets 3.
            binding.spnPaymentType.autoComTv.setOnItemClickListener((parent, view, position, id) -> {
                if (paymentType.get(position).equals("Cash")) {
                    grvOrderProduct.setPaymentType(1);
                } else if (paymentType.get(position).equals("Credit")) {
                    grvOrderProduct.setPaymentType(3);
                } else {
                    grvOrderProduct.setPaymentType(3);
                }
            });
            // Passing false stops the dropdown filtering itself down to only the "Cash" entry.
            binding.spnPaymentType.autoComTv.setText(paymentType.get(0), false);
        }

    }


    /**
     * Totals come from the view model's list, not from items, so they reflect whatever was last
     * set there.
     */
    private void prepareTotal() {
        OrderInfo info = grvOrderViewModel.calculateOrderInfo();
        binding.tvTotalAmount.setText(Utils.getSpanString("Total Amount: ", Utils.getPriceFormat(info.getGross())));
        binding.tvTotalQty.setText(Utils.getSpanString("Total Qty: ", info.getQty() + ""));
    }

    /**
     * With an outlet selected, writes the detail rows, then the header, and navigates only if the
     * header insert reports 1.
     */
    private void addToMaster() {
        // date and fcDate share one Calendar reading, while orderId takes a fresh Date a moment
        // later.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
        String date = sdf.format(cal.getTime());
        String fcDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(cal.getTime());
        String orderId = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        // The id is the employee id followed by 12 timestamp digits, so two saves by the same
        // employee within one second get the same id.
        orderUniqueId = user.getEmpId() + orderId;
        loginSrIdOrder = String.valueOf(user.getEmpId());


        // Looked up once and stored only on the header.
        int itemPriceListId = dao.getGrvItemPriceListId();

        if (outlet != null) {
            // Detail rows are written before the header (the upload reads a header, then its
            // details), and only when an outlet is selected.
            for (int i = 0; i < items.size(); i++) {

                GrvOrder detailBean = new GrvOrder();

                detailBean.setuId(orderUniqueId);
                detailBean.setProductId(items.get(i).getProduct().getId());
                detailBean.setQuantity(items.get(i).getGrvOrder().getQuantity());
                detailBean.setPrice(items.get(i).getProduct().getPrice());
                detailBean.setTotalPrice(items.get(i).getGrvOrder().getTotalPrice());
                detailBean.setDamageTypeId(items.get(i).getGrvOrder().getDamageTypeId());
                detailBean.setFactor(items.get(i).getProduct().getItemFactor());
                // Every detail row gets today's yyyyMMdd as its expiry date.
                detailBean.setExpDate(date);


                dao.insertIntoDamageDetails(detailBean);
            }

            // An empty provider name is enough here; the Location only carries coordinates for
            // distanceTo.
            Location outletLoc = new Location("");
            outletLoc.setLatitude(outlet.getLat());
            outletLoc.setLongitude(outlet.getLon());
            // distanceTo gives metres; formatting to two decimals and parsing back rounds it, so
            // 12.3456 becomes 12.35.
            float distance = myLocation.distanceTo(outletLoc);
            String calculatedDistance = String.format(Locale.US, "%.2f", distance);
            String currentLocation = myLocation.getLatitude() + "," + myLocation.getLongitude();

            GrvOrder bean = new GrvOrder();
            bean.setuId(orderUniqueId);
            // Users with role 1 are recorded under their employee id, all others under their SR
            // id.
            bean.setSrId(user.getRoleId() != 1 ? user.getSrId() : user.getEmpId());
            bean.setDealerId(user.getDealerId());
            bean.setOrganizationId(user.getCompanyId());
            bean.setOutletId(orderViewModel.getSelectedOutlet().getId());
            bean.setRouteId(user.getRouteId());
            bean.setLat(myLocation.getLatitude());
            bean.setLon(myLocation.getLongitude());
            bean.setOutletDistance(Utils.parseDouble(calculatedDistance));
            bean.setUserLocation(currentLocation);
            bean.setGroupId(user.getGroupId());
            bean.setItemPriceListId(itemPriceListId);
            bean.setGrvNumber("0");
            bean.setGrvDate(date);
            bean.setExpDate(date);


            // Only a return of exactly 1 counts as success; any other result shows nothing and
            // stays on this screen.
            if (dao.insertIntoDamage(bean) == 1) {
                // The shared order state is set to 3 before leaving so the next screen sees it.
                orderViewModel.setState(3);
                Utils.showToast(context, "Confirm Damage Successful");
                // Asks the sync layer to run so the new header and details can be uploaded.
                SyncUtils.TriggerRefresh();
                NavController navController = Navigation.findNavController(binding.getRoot());
                navController.navigate(R.id.navToSelectedItems);
            }
        } else {
            // Nothing is written when no outlet was selected.
            Utils.showToast(context, "No selected outlet");
        }
    }
}
