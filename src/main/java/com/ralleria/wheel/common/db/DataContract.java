package com.ralleria.wheel.common.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Holds only static members, so nothing here needs an instance. No constructor is declared, so
 * Java supplies a public no-argument one. Nested classes that implement BaseColumns also inherit
 * its _ID ("_id") and _COUNT ("_count") constants. That gives each of them an _id name that sits
 * alongside whatever COLUMN_ID or ID string the class declares itself.
 */
public class DataContract {

    public static final String AUTHORITY = "com.ralleria.wheel";

    public static final String PATH_SITE = "tbld_site";
    /**
     * ProductCatalougeEntity.CONTENT_URI appends this constant directly, and the class's
     * TABLE_NAME holds the same string. For this table the URI segment and the table name
     * therefore agree.
     */
    public static final String PATH_PRODUCT_CATALOUGE = "tbld_product_catalouge";
    /**
     * TripEntry.CONTENT_URI is built from this constant, and TripEntry.TABLE_NAME repeats the same
     * tblt_trip string as a separate literal.
     */
    public static final String PATH_TRIP = "tblt_trip";
    /**
     * Equal to the literal that TodaysChallanEntry appends for its CONTENT_URI and to that class's
     * TABLE_NAME. All three strings have to change together.
     */
    public static final String PATH_TODAY_CHALLAN = "tblt_today_challan";

    /**
     * DamageOrderEntity appends this same text as a literal for its CONTENT_URI, and its
     * TABLE_NAME matches. The next constant differs only by dropping the _Upload suffix.
     */
    public static final String PATH_Damage_Order_Table = "Damage_Order_Table_Upload";
    /**
     * Matches the literal segment in Temp_Damage_Order.CONTENT_URI. That class's TABLE_NAME is the
     * different string damage_order, so URI and table name cannot be derived from each other.
     */
    public static final String TPATH_Temp_Damage_Order_Table = "Damage_Order_Table";

    public static final String PATH_Stock_Counting_Table = "Stock_Counting_Table";


    public static final String PATH_Damage_Reason_Table = "Damage_Reason_Table";


    /**
     * ProductEntity.CONTENT_URI appends this text as a literal, while that class's TABLE_NAME is
     * product. Any code that maps one to the other needs both strings.
     */
    public static final String PATH_Product_Info_Table = "Product_Info_Table";
    /**
     * NonProductiveReasonEntity.CONTENT_URI uses this mixed-case text. That class's TABLE_NAME is
     * the lower-case non_productive_reason, so the two are separate strings and not a case variant
     * to be normalised.
     */
    public static final String PATH_Non_Productive_Reason_Table = "Non_Productive_Reason";
    /**
     * Equal to the literal in FocProductEntity.CONTENT_URI, whose TABLE_NAME is foc_product.
     */
    public static final String PATH_FOC_Program_ALL_Info_Table = "FOC_Program_ALL_Info_Table";
    /**
     * Equal to the literal in RouteEntity.CONTENT_URI. That class names its table route, which
     * differs from RouteEntry's tblt_route.
     */
    public static final String PATH_SR_Group_Wise_Route_Table = "SR_Group_Wise_Route_Table";
    /**
     * The constant name carries an SR_ prefix, but the stored segment is Distribution_Info_Table.
     * That segment equals the literal in DistributionEntity.CONTENT_URI, whose TABLE_NAME is
     * distribution.
     */
    public static final String PATH_SR_Distribution_Info_Table = "Distribution_Info_Table";
    /**
     * Equal to RouteWiseOutletEntity's URI literal and to its TABLE_NAME. The constant name's SR_
     * prefix does not appear in the value.
     */
    public static final String PATH_SR_RouteWise_Outlet_Table = "RouteWise_Outlet_Table";
    /**
     * ErrorLoggerEntry.CONTENT_URI appends this same text as a literal, while its TABLE_NAME is
     * crash_info.
     */
    public static final String PATH_APK_CRASH_REASON = "tbld_apk_crash_reason";

    /**
     * TodaysMemoEntry uses this segment for CONTENT_URI and the next one for CONTENT_URI_GROUP_BY.
     * Both are backed by the single TABLE_NAME tblt_today_memo, so the two URIs differ only in the
     * path they carry.
     */
    public static final String PATH_TODAY_MEMO = "tblt_today_memo";
    public static final String PATH_TODAY_MEMO_GROUP_BY = "tblt_today_memo_group_by";
    /**
     * Equal to TodaysReturnMemoEntry's URI literal and its TABLE_NAME.
     */
    public static final String PATH_TODAY_MEMO_RETURN = "tblt_today_return_memo";

    /**
     * Equal to DefaultDiscountEntity's URI literal and its TABLE_NAME. This is unrelated to the
     * tblt_pre_default_discount path used by PreDefaultDiscountEntry.
     */
    public static final String PATH_DEFAULT_DISCOUNT_TABLE="default_discount";
    /**
     * OrderMasterEntity.CONTENT_URI appends this text as a literal, while its TABLE_NAME is
     * order_master.
     */
    public static final String PATH_Order_Master_Table="Order_Master_Table";
    /**
     * The ORDER class builds its CONTENT_URI from its own TABLE_NAME, and that holds the same
     * Order_Table text. This constant and the class agree only as long as both literals stay
     * equal.
     */
    public static final String PATH_Order_Table="Order_Table";
    /**
     * Equal to Order_Visited_TABLE's URI literal and TABLE_NAME.
     */
    public static final String PATH_Order_Visited_TABLE = "Order_Visited_TABLE";

    /**
     * Equal to GrvReasonEntity's URI literal; that class names its table grv_reason in lower case.
     */
    public static final String PATH_Grv_Reason_Table = "Grv_Reason";

    public static final String PATH_QR_Code_With_Route_Info_Table = "QR_Code_With_Route_Info";

    public static final String PATH_Comparative_Price_info = "comparative_price_info";
    /**
     * WebUrlEntity appends this exact mixed-case text, and its TABLE_NAME is web_url.
     */
    public static final String PATH_Web_URL = "Web_URL";

    /**
     * Equal to Attendance_Data's URI literal and TABLE_NAME.
     */
    public static final String PATH_Attendance_Data_Table = "Attendance_Data_Table";
    public static final String PATH_Note_Book_Table = "note_book";
    public static final String PATH_Special_Note_Book_Table = "note_book";
    /**
     * Equal to Note_book_info's URI literal and TABLE_NAME.
     */
    public static final String PATH_Note_Book_Info = "Note_book_info_New";

    public static final String PATH_App_Version_Info_Table = "App_Version_Info";

    /**
     * OutletEntity.CONTENT_URI appends this as a literal, while its TABLE_NAME is outlet.
     */
    public static final String PATH_OutletBank_Table = "OutletBank_Table";
    /**
     * OrderDetailsEntity.CONTENT_URI appends this as a literal, while its TABLE_NAME is
     * order_details.
     */
    public static final String PATH_Both_Order_Table = "Offline_Both_Order_Table";



    /**
     * The census mapping segment has no nested class in this file. It is reachable only through
     * getURI(PATH_census_outlet_mapping).
     */
    public static final String PATH_census_outlet_mapping = "tbld_census_outlet_mapping";

    public static final String PATH_memo_zone_wise_foc_program = "tbld_memo_zone_wise_foc_program";
    /**
     * The six tm_ location segments each match one literal in the Location*Entry classes: tm_locm
     * for LocationMasterEntry, tm_locd for LocationDetailsEntry, tm_lcmp for LocationCompanyEntry,
     * tm_lsct for LocationSectionEntry, tm_ltyp for LocationTypeEntry and tm_ldpt for
     * LocationDepartmentEntry. Those classes use table names such as location and location_company
     * instead.
     */
    public static final String PATH_TM_LOCM = "tm_locm";
    public static final String PATH_TM_LOCD = "tm_locd";
    public static final String PATH_TM_LCMP = "tm_lcmp";
    public static final String PATH_TM_LSCT = "tm_lsct";
    public static final String PATH_TM_LTYP = "tm_ltyp";
    public static final String PATH_TM_LDPT = "tm_ldpt";


    /**
     * PreReturnOrderDetails appends this literal and the next constant's text is appended by
     * PreReturnOrderMaster. Their table names are damage_order_details and damage_order.
     */
    public static final String PATH_return_order_details_Table = "tblt_pre_return_order_details";
    public static final String PATH_return_order_master_Table = "tblt_pre_return_order_master";

    /**
     * This group backs PromotionEntity, PromotionBuyItemEntry, PromoSlabEntity and
     * PromotionFreeItemEntry, whose TABLE_NAMEs equal these segments. They are distinct from the
     * tblt_promotion* segments further down, which back PromotionEntry, PromotionSlabEntry and
     * related classes.
     */
    public static final String PATH_PROMOTION2 = "promotion";
    public static final String PATH_PROMOTION_BuyItem = "promotion_buy_item";
    public static final String PATH_PROMOTION2_SLAB = "promotion_slab";
    public static final String PATH_PROMOTION_FreeItem = "promotion_free_item";


    /**
     * Equal to the literal in MspProductEntity.CONTENT_URI, whose TABLE_NAME is msp_product.
     */
    public static final String PATH_MSP_Item_MSP_Locally_New_Table ="MSP_Item_MSP_Locally_New";


    /**
     * Equal to Attendance_Image_Sync's URI literal and TABLE_NAME.
     */
    public static final String PATH_Attendance_Image_Sync = "tbld_Attendance_Image_Sync";

    public static final String PATH_Product_Multiple_Price="Product_Multiple_Price_Table";

    /**
     * These three segments match the URI literals and table names of Sync_Product_Info,
     * Sync_t_prices_detail and Sync_T_Promotion. In each case URI segment and TABLE_NAME are the
     * same string.
     */
    public static final String PATH_Sync_Product_Info_Table = "Sync_Product_Info_Table";
    public static final String PATH_Sync_t_prices_detail_Table = "Sync_t_prices_detail";
    public static final String PATH_Sync_T_Promotion_Table = "Sync_T_Promotion_Table";

    public static final String PATH_Note_Image_Sync = "tbld_Note_Image_Sync";





    /**
     * PickerTripEntry.CONTENT_URI appends this constant. PickerTripDetailsEntry builds its URI
     * from its own TABLE_NAME, which equals the next constant.
     */
    public static final String PATH_PICKER_TRIP ="tblt_picker_trip";
    public static final String PATH_PICKER_TRIP_DETAILS ="tblt_picker_trip_details";

    public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * MenuEntity appends this text as a literal, while its TABLE_NAME is menu.
     */
    public static final String PATH_EMP_MENU="tblt_emp_menu";


    /**
     * SkuEntry uses tbld_sku for CONTENT_URI and tbld_sku_by_sub_category for
     * CONTENT_URI_BY_SUB_CATEGORY, both against TABLE_NAME tbld_sku. No nested class here refers
     * to PATH_SKU_2.
     */
    public static final String PATH_SKU = "tbld_sku";
    public static final String PATH_SKU_2 = "tbld_sku_2";
    public static final String PATH_SKU_BY_SUB_CATEGORY = "tbld_sku_by_sub_category";

    /**
     * IOMEntry builds the same segment by prefixing tblt_ to its TABLE_NAME iom, so "tblt_" +
     * "iom" = tblt_iom.
     */
    public static final String PATH_IOM = "tblt_iom";

    /**
     * CollectionSiteSrEntry builds CONTENT_URI from its TABLE_NAME, which holds this same text. It
     * builds SR_CONTENT_URI by appending _sr, which yields PATH_SR_SITE_COLLECTION_SR below.
     */
    public static final String PATH_SR_SITE_COLLECTION = "tbld_sr_site_collection";

    /**
     * Matches OrderCancelReasonEntry's URI literal; that class's TABLE_NAME is order_cancel_reason
     * without the tbld_ prefix.
     */
    public static final String PATH_ORDER_CANCEL_REASON = "tbld_order_cancel_reason";

    public static final String PATH_SR_SITE_COLLECTION_SR = "tbld_sr_site_collection_sr";



    /**
     * The constant name reads SLAES but the value reads sales. The value equals
     * PreSalesRouteEntry.TABLE_NAME, from which that class builds its URI.
     */
    public static final String PATH_PRE_SLAES_ROUTE = "tblt_pre_sales_route";



    /**
     * Equal to PreReturnOrderEntry.TABLE_NAME, and the next constant equals
     * PreReturnOrderLineEntry.TABLE_NAME. Both classes build their URIs from those names.
     */
    public static final String PATH_PRE_RETURN_ORDER = "tblt_pre_return_order";

    public static final String PATH_PRE_RETURN_ORDER_LINE = "tblt_pre_return_order_line";

    /**
     * Equal to the TABLE_NAMEs of PreSalesOrderEntry and PreSalesOrderLineEntry, which build their
     * URIs from them.
     */
    public static final String PATH_PRE_SALES_ORDER = "tblt_pre_sales_order";
    public static final String PATH_PRE_SALES_ORDER_LINE = "tblt_pre_sales_order_line";

    /**
     * Value is tblt_depot_sub_depot with no pre or sales in it. It equals
     * PreSalesDepotSubDepotEntry.TABLE_NAME.
     */
    public static final String PATH_PRE_SLAES_DEPOT_SUB_DEPOT="tblt_depot_sub_depot";
    /**
     * This segment and the next two are extra URIs on PrePriceListEntry. This one is
     * CONTENT_URI_GROUP_BY_OUT_OF_STOCK, the next is CONTENT_URI_GROUP_BY_SUB_CATEGORY, and the
     * one two lines down is CONTENT_URI_GROUP_BY_SUB_CATEGORY_OUT_OF_STOCK. All of them share
     * TABLE_NAME tblt_pre_price_list.
     */
    public static final String PATH_PRE_PRODUCT_DETAILS_OUT_OF_STOCK="pre_product_details_out_of_stock";
    public static final String PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_pre_product_details_group_by_sub_category";

    public static final String PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK="pre_product_details_group_sub_category_out_of_stock";






    /**
     * Equal to the TABLE_NAMEs of PreDefaultDiscountEntry and PreDiscountSiteEntry, which both
     * build their URIs from them.
     */
    public static final String PATH_PRE_DEFAULT_DISCOUNT = "tblt_pre_default_discount";
    public static final String PATH_PRE_DISCOUNT_SITE = "tblt_pre_discount_site";

    /**
     * LeaveEntry, LeaveTypeEntry and LeaveImageEntry reach these segments in different ways.
     * LeaveEntry prefixes tblt_ to leave, LeaveTypeEntry uses a literal with TABLE_NAME
     * leave_type, and LeaveImageEntry prefixes tblt_ to leave_image.
     */
    public static final String PATH_LEAVE = "tblt_leave";
    public static final String PATH_LEAVE_TYPE = "tbld_leave_type";
    public static final String PATH_LEAVE_IMAGE = "tblt_leave_image";

    /**
     * These four segments equal the TABLE_NAMEs of CashFlowAccountsEntry, BankEntry,
     * CashSourceEntry and CashMovementEntry, which build their URIs from those names.
     */
    public static final String PATH_CASH_FLOW_ACCOUNTS = "tbld_cash_flow_accounts";
    public static final String PATH_BANK = "tbld_bank";
    public static final String PATH_CASH_SOURCE = "tbld_cash_source";
    public static final String PATH_CASH_MOVEMENT = "tblt_cash_movement";

    /**
     * Equal to NewSiteEntry's URI literal and TABLE_NAME.
     */
    public static final String PATH_NEW_SITE = "tbld_new_site";


    /**
     * These match the URI literals of NoteEntry, NoteTypeEntity, NoteImageEntry and
     * SubNoteTypeEntity. Those classes drop the tblt_/tbld_ prefix in TABLE_NAME (note, note_type,
     * note_image, sub_note_type).
     */
    public static final String PATH_NOTE = "tblt_note";
    public static final String PATH_NOTE_TYPE = "tbld_note_type";
    public static final String PATH_NOTE_IMAGE = "tblt_note_image";
    public static final String PATH_SUB_NOTE_TYPE = "tbld_sub_note_type";



    /**
     * Equal to PrePriceListEntry.TABLE_NAME and its base CONTENT_URI segment.
     */
    public static final String PATH_PRE_PRICE_LIST = "tblt_pre_price_list";

    /**
     * Equal to the TABLE_NAMEs of OrganizationUnitEntry and DepartmentEntry.
     */
    public static final String PATH_ORGANIZATION_UNIT = "tbld_organization_unit";
    public static final String PATH_DEPARTMENT = "tbld_department";

    public static final String PATH_CASH_MOVE_TYPE = "tbld_cash_move_type";


    /**
     * Equal to VanStockEntry.TABLE_NAME. Its grouped URI uses the separate segment
     * PATH_VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY.
     */
    public static final String PATH_VAN_STOCK = "tblt_van_stock";

    /**
     * InvoiceEntry.CONTENT_URI_BY_COLLECTION produces this by appending _by_collection to
     * tblt_site_invoice.
     */
    public static final String PATH_SITE_INVOICE_BY_COLLECTION = "tblt_site_invoice_by_collection";

    /**
     * Equal to CollectionEntry.TABLE_NAME and CollectionInvoiceEntry.TABLE_NAME respectively.
     */
    public static final String PATH_COLLECTION = "tblt_collection";
    public static final String PATH_COLLECTION_INVOICE_MAPPING = "tblt_collection_invoice_mapping";



    public static final String PATH_VAN_TRIP = "tblt_van_trip";

    /**
     * ImageEntry.CONTENT_URI appends PATH_IMAGE, while its TABLE_NAME is image. No nested class
     * here uses PATH_IMAGE_2.
     */
    public static final String PATH_IMAGE = "tbl_image";
    public static final String PATH_IMAGE_2 = "tbl_image_2";

    /**
     * Equal to the TABLE_NAMEs of POSSKUEntry, POSSKUStockEntry and POSSiteEntry.
     */
    public static final String PATH_POS_SKU = "tblt_pos_sku";
    public static final String PATH_POS_SKU_STOCK = "tblt_pos_sku_stock";
    public static final String PATH_POS_SITE = "tblt_pos_site";

    /**
     * Matches the URI literal and TABLE_NAME of CashCustomerCreditEntry. The path and the class
     * name share no words, so search by this value when tracing it.
     */
    public static final String PATH_SR_CREDIT_INVOICE_MAPPING = "tblt_sr_credit_invoice_mapping";

    /**
     * Equal to BlockOrderLineEntry.TABLE_NAME, and PATH_BLOCK_ORDER two lines down equals
     * BlockOrderEntry.TABLE_NAME.
     */
    public static final String PATH_BLOCK_ORDER_LINE = "tblt_block_order_line";

    public static final String PATH_BLOCK_ORDER = "tblt_block_order";

    /**
     * Equal to MustSellEntry.TABLE_NAME.
     */
    public static final String PATH_MUST_SELL_PRODUCT = "tblt_must_sell_product";

    /**
     * Equal to EmployeeEntry.TABLE_NAME, and the next constant to EmployeeProgramEntry.TABLE_NAME.
     */
    public static final String PATH_EMPLOYEE = "tbld_employee";

    public static final String PATH_EMPLOYEE_PROGRAM = "tblt_employee_program";

    /**
     * These four segments equal the TABLE_NAMEs of CreditBlockOrderEntry,
     * CreditBlockOrderLineEntry, OverDueBlockOrderEntry and OverDueBlockOrderLineEntry.
     */
    public static final String PATH_CREDIT_BLOCK_ORDER = "tblt_credit_block_order";

    public static final String PATH_CREDIT_BLOCK_ORDER_LINE = "tblt_credit_block_order_line";

    public static final String PATH_OVER_DUE_BLOCK_ORDER = "tblt_over_due_block_order";

    public static final String PATH_OVER_DUE_BLOCK_ORDER_LINE = "tblt_over_due_block_order_line";

    /**
     * LocationHistoryEntry.CONTENT_URI appends this constant, while its TABLE_NAME is
     * location_history.
     */
    public static final String PATH_LOCATION_HISTORY = "tblt_location_history";
    /**
     * SiteVisitStatusEntry reaches this by prefixing tbld_ to its TABLE_NAME site_visit_status.
     */
    public static final String PATH_SITE_VISIT_STATUS = "tbld_site_visit_status";
    /**
     * Equal to OutOfStock's URI literal and TABLE_NAME.
     */
    public static final String PATH_OUT_OF_STOCK = "tbld_out_of_stock";
    public static final String PATH_STATUS_CHANGE_REASON = "tbld_status_change_reason";
    /**
     * RouteSiteMappingEntry uses this tbld_ segment for CONTENT_URI_BY_ROUTE. Its main CONTENT_URI
     * is tblt_route_site_mapping, which is PATH_ROUTE_SITE_MAPPING below, and both sit over
     * TABLE_NAME tblt_route_site_mapping.
     */
    public static final String PATH_SITE_ROUTE_MAPPING = "tbld_site_route_mapping";

    /**
     * SrRouteSiteVisitEntry appends this as a literal, while its TABLE_NAME is
     * site_visit_permission.
     */
    public static final String PATH_SITE_VISIT_PERMISSION = "tblt_site_visit_permission";
    public static final String PATH_SITE_UNVERIFIED = "tblt_site_unverified";

    /**
     * OutletCategoryEntry, OutletGradeEntry and SalesGroupEntry use these segments as both URI and
     * TABLE_NAME. ReturnReasonEntry uses tblt_return_reason only for its URI and names its table
     * return_reason.
     */
    public static final String PATH_OUTLET_CATEGORY = "tbld_outlet_category";
    public static final String PATH_OUTLET_GRADE = "tbld_outlet_grade";
    public static final String PATH_SALES_GROUP = "tbld_sales_group";
    public static final String PATH_RETURN_REASON = "tblt_return_reason";

    /**
     * Equal to the URI literals and TABLE_NAMEs of RouteEntry, RouteSiteEntry and
     * RouteSiteMappingEntry.
     */
    public static final String PATH_ROUTE = "tblt_route";
    public static final String PATH_ROUTE_SITE = "tblt_route_site";
    public static final String PATH_ROUTE_SITE_MAPPING = "tblt_route_site_mapping";



    /**
     * The driver segments equal their classes' TABLE_NAMEs. The three group_by_ segments are
     * produced by DriverSalesOrderEntry appending _group_by_sr, _group_by_site and
     * _group_by_sr_site to tblt_driver_sales_order.
     */
    public static final String PATH_DRIVER_SALES_ORDER = "tblt_driver_sales_order";
    public static final String PATH_DRIVER_SALES_ORDER_LINE = "tblt_driver_sales_order_line";
    public static final String PATH_DRIVER_RETURN_ORDER = "tblt_driver_return_order";
    public static final String PATH_DRIVER_RETURN_ORDER_LINE = "tblt_driver_return_order_line";
    public static final String PATH_DRIVER_COLLECTION = "tblt_driver_collection";
    public static final String PATH_DRIVER_COLLECTION_INVOICE_MAPPING="tblt_driver_collection_invoice_mapping";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SR="tblt_driver_sales_order_group_by_sr";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SITE="tblt_driver_sales_order_group_by_site";
    public static final String PATH_DRIVER_SALES_ORDER_GROUP_BY_SR_SITE="tblt_driver_sales_order_group_by_sr_site";


    /**
     * From here through the next block, most segments equal the TABLE_NAME of one nested class
     * that builds its URI from that name. PATH_PROMOTION_GALLERY is one exception:
     * PromoGalleryEntity's table is promotion_gallery.
     */
    public static final String PATH_SITE_VERIFY = "tbld_site_verify";
    public static final String PATH_SITE_STOCK = "tblt_site_stock";
    public static final String PATH_DRIVER_TRIP_DETAILS = "tblt_driver_trip_details";
    public static final String PATH_DRIVER_TRIP_GRV_DETAILS = "tblt_driver_trip_grv_details";
    public static final String PATH_ATTENDANCE_TYPE = "tbld_attendance_type";
    public static final String PATH_ATTENDANCE = "tblt_attendance";
    public static final String PATH_MUST_SELL_STOCK = "tblt_must_sell_stock";
    public static final String PATH_MUST_SELL_STOCK_LINE = "tblt_must_sell_stock_line";
    public static final String PATH_SITE_INVOICE = "tblt_site_invoice";
    public static final String PATH_PROMOTION = "tblt_promotion";
    /**
     * PromotionModifierEntry appends this literal for its URI, but its TABLE_NAME is
     * promotion_modifier.
     */
    public static final String PATH_PROMOTION_MODIFIER = "tblt_promotion_modifier";
    public static final String PATH_PROMOTION_SLAB = "tblt_promotion_slab";
    public static final String PATH_PROMOTION_SPCS = "tblt_promotion_spcs";
    public static final String PATH_PROMOTION_GALLERY = "tbld_promotion_gallery";
    public static final String PATH_VAN_ORDER = "tblt_van_order";
    public static final String PATH_VAN_ORDER_LINE = "tblt_van_order_line";
    public static final String PATH_VAN_PRE_ORDER = "tblt_van_pre_order";
    public static final String PATH_VAN_PRE_ORDER_LINE = "tblt_van_pre_order_line";
    public static final String PATH_VAN_RETURN_ORDER = "tblt_van_return_order";
    public static final String PATH_VAN_RETURN_ORDER_LINE = "tblt_van_return_order_line";
    public static final String PATH_VAN_ROUTE = "tblt_van_route";
    public static final String PATH_VAN_ROUTE_SITE = "tblt_van_route_site";
    public static final String PATH_VAN_CREDIT_LIMIT = "tbld_van_credit_limit";
    public static final String PATH_VAN_PRODUCT_DETAILS = "tblt_van_product_details";
    /**
     * VanProductDetailsEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY repeats this text as a literal,
     * over the same TABLE_NAME tblt_van_product_details.
     */
    public static final String PATH_VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_van_product_details_group_by_sub_category";

    /**
     * VanStockEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY repeats this text as a literal, over
     * TABLE_NAME tblt_van_stock.
     */
    public static final String PATH_VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY="tblt_van_stock_product_details_group_by_sub_category";

    /**
     * Equal to PreRouteSiteEntry.TABLE_NAME.
     */
    public static final String PATH_PRE_ROUTE_SITE = "tblt_pre_route_site";

    /**
     * The four DM segments equal the TABLE_NAMEs of DMPromotionEntry, DMPromotionModifierEntry,
     * DMPromotionSlabEntry and DMPromotionSpcsEntry. Unlike PromotionModifierEntry,
     * DMPromotionModifierEntry's table and URI agree.
     */
    public static final String PATH_DM_PROMOTION = "tblt_dm_promotion";
    public static final String PATH_DM_PROMOTION_MODIFIER = "tblt_dm_promotion_modifier";
    public static final String PATH_DM_PROMOTION_SLAB = "tblt_dm_promotion_slab";
    public static final String PATH_DM_PROMOTION_SPCS = "tblt_dm_promotion_spcs";

    /**
     * Equal to the TABLE_NAMEs of MerchWorkEntry and MerchWorkImageEntry, and to
     * MerchWorkTypeEntry's URI literal and table.
     */
    public static final String PATH_MECHAN_WORK = "tblt_merchandise_work";
    public static final String PATH_MECHAN_WORK_IMAGE = "tblt_merchandise_work_image";
    public static final String PATH_MECHAN_WORK_TYPE = "tbld_merchandise_work_type";

    /**
     * Equal to SiteVisitHistoryEntry's URI literal and TABLE_NAME.
     */
    public static final String PATH_SITE_VISIT_HISTORY = "tblt_site_visit_history";

    //van sales
    public static final String PATH_VAN_SALES_ORDER= "tblt_van_sales_order";
    /**
     * Equal to VanSalesOrderLineEntry.TABLE_NAME.
     */
    public static final String PATH_VAN_SALES_ORDER_LINE = "tblt_van_sales_order_line";
    //van order
    public static final String PATH_VAN_LOAD_SALES_ORDER= "tblt_van_load_sales_order";
    /**
     * Equal to VanLoadSalesOrderLineEntry.TABLE_NAME. The two block segments below equal the
     * TABLE_NAMEs of VanBlockSalesOrderEntry and VanBlockSalesOrderLineEntry.
     */
    public static final String PATH_VAN_LOAD_SALES_ORDER_LINE = "tblt_van_load_sales_order_line";
    public static final String PATH_VAN_BLOCK_SALES_ORDER= "tblt_van_block_sales_order";
    public static final String PATH_VAN_BLOCK_SALES_ORDER_LINE = "tblt_van_block_sales_order_line";

    /**
     * Equal to NotePhoneBook's URI literal and TABLE_NAME.
     */
    public static final String PATH_TM_PHBK ="tm_phbk";

    //MQTT Message
    public static final String PATH_MQTT_MESSAGE ="mqtt_message";
    /**
     * The MQTT segments and fms_system_setting equal the TABLE_NAMEs of MqttTopicEntry,
     * MqttTopicEmpEntry and FMSSystemSetting. MqttMessageEntry uses PATH_MQTT_MESSAGE the same
     * way.
     */
    public static final String PATH_MQTT_TOPIC ="mqtt_topic";
    public static final String PATH_MQTT_TOPIC_EMPLOYEE ="mqtt_topic_employee";
    public static final String PATH_FMS_SYSTEM_SETTING ="fms_system_setting";
    /**
     * Equal to VanGrvStockEntry.TABLE_NAME. The grouped variant two lines down is
     * VanGrvStockEntry.CONTENT_URI_GROUP_BY_SUB_CATEGORY.
     */
    public static final String  PATH_VAN_GRV_STOCK ="tblt_van_grv_stock";

    /**
     * Equal to MemoPromotionEntry's URI literal and TABLE_NAME.
     */
    public static final String  PATH_MEMO_PROMOTION ="tblt_memo_promotion";

    public static final String PATH_VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY = "tblt_van_grv_stock_group_by_sub_category";

    /**
     * Equal to the TABLE_NAMEs of VanStockMoveLineEntry and VanStockMoveEntry.
     */
    public static final String PATH_VAN_STOCK_MOVE_LINE = "tblt_van_stock_move_line";
    public static final String PATH_VAN_STOCK_MOVE = "tblt_van_stock_move";
    /**
     * User, Notification and FirebaseTokenEntry all append this fm_eftm segment, so their three
     * CONTENT_URI values are the same string.
     */
    public static final String PATH_FM_EFTM = "fm_eftm";
    /**
     * FLEntry reaches this by prefixing tblt_ to its TABLE_NAME fl.
     */
    public static final String PATH_FL = "tblt_fl";

    public static Uri getURI(String path) {
        return BASE_CONTENT_URI.buildUpon().appendPath(path).build();
    }

    /**
     * Column names for the product catalogue. TABLE_NAME and the CONTENT_URI segment are the same
     * string, tbld_product_catalouge.
     */
    public static class ProductCatalougeEntity implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PRODUCT_CATALOUGE).build();

        public static final String TABLE_NAME = "tbld_product_catalouge";

        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_PRICE = "item_price";

        /**
         * The stored column string is is_fevorite. Reference it through this constant rather than
         * retyping it.
         */
        public static final String IS_FEVORITE = "is_fevorite";
        /**
         * amim_imgl and the amim_imic string below are the same column names that ProductEntity
         * exposes as IMAGE_LARGE and IMAGE_SHORT. Sync_Product_Info also uses amim_imgl.
         */
        public static final String AMIM_IMGL = "amim_imgl";
        public static final String AMIM_IMIC = "amim_imic";
        public static final String ITEM_FACTOR = "item_factor";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String SKU_CODE = "sku_code";
        /**
         * The stored name offeritem has no underscore, unlike the constant's name.
         */
        public static final String OFFER_ITEM = "offeritem";
    }

    /**
     * One of the classes whose TABLE_NAME and URI segment agree, both fms_system_setting. CODE and
     * TIMES_STAMP are its only declared columns apart from the inherited _ID.
     */
    public static class FMSSystemSetting implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_FMS_SYSTEM_SETTING).build();

        public static final String TABLE_NAME = "fms_system_setting";

        public static final String CODE = "code";
        /**
         * Same times_stamp string as LocationHistoryEntry.TIMES_STAMP.
         */
        public static final String TIMES_STAMP = "times_stamp";
    }

    /**
     * CONTENT_URI reads PATH_TRIP, which equals TABLE_NAME. COLUMN_ID is a declared column_id
     * distinct from BaseColumns' _id, so code must pick one of the two names and use it
     * consistently.
     */
    public static class TripEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_TRIP).build();

        public static final String TABLE_NAME = "tblt_trip";

        public static final String COLUMN_ID = "column_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TOKEN = "token";
        public static final String TRIP_CODE = "trip_code";
        public static final String DATE = "date";
        public static final String DRIVER_NAME = "driver_name";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String STATUS_ID= "status_id";
        /**
         * The string is_synced is declared in many classes here. A query written against this one
         * column name can be reused across those tables by swapping only the URI or table.
         */
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * Declares the same nine column strings as TripEntry, under tblt_picker_trip. Code that reads
     * or writes trip rows can target either table by changing only CONTENT_URI or TABLE_NAME.
     */
    public static class PickerTripEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PICKER_TRIP).build();

        public static final String TABLE_NAME = "tblt_picker_trip";

        public static final String COLUMN_ID = "column_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TOKEN = "token";
        public static final String TRIP_CODE = "trip_code";
        public static final String DATE = "date";
        public static final String DRIVER_NAME = "driver_name";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String STATUS_ID= "status_id";
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * CONTENT_URI ends in tbl_image (from PATH_IMAGE) while TABLE_NAME is image. Whatever maps the
     * URI to a table has to translate between the two; nothing here derives one from the other.
     */
    public static class ImageEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_IMAGE).build();
        public static final String TABLE_NAME = "image";

        public static final String IMAGE_NAME = "image_name";
        public static final String IMAGE_PATH = "image_path";
        public static final String FOLDER_NAME = "folder_name";
        /**
         * An id column separate from the inherited _ID ("_id"), so this class has both names
         * available.
         */
        public static final String ID = "id";
        public static final String IS_SYNCED = "is_synced";
    }
    /**
     * CONTENT_URI ends in tblt_location_history from PATH_LOCATION_HISTORY, while TABLE_NAME is
     * location_history without the prefix.
     */
    public static class LocationHistoryEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_LOCATION_HISTORY).build();
        public static final String TABLE_NAME = "location_history";

        public static final String DATE = "date";
        public static final String TIMES_STAMP = "times_stamp";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String ADDRESS = "address";
        public static final String USER_ID = "user_id";
        public static final String COUNTRY_ID = "country_id";
        public static final String ID = "id";
        public static final String IS_SYNCED = "is_synced";
    }

    /**
     * URI segment tbld_promotion_gallery (PATH_PROMOTION_GALLERY) against TABLE_NAME
     * promotion_gallery.
     */
    public static class PromoGalleryEntity implements BaseColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(PATH_PROMOTION_GALLERY).build();

        public static final String TABLE_NAME = "promotion_gallery";

        public static final String COLUMN_ID = "column_id";
        /**
         * Stored as image, not image_name as in ImageEntry.IMAGE_NAME, even though the constant
         * names match.
         */
        public static final String IMAGE_NAME = "image";
        public static final String IS_SYNCED = "is_synced";
    }

    /**
     * The only class in this file with neither BaseColumns nor a CONTENT_URI. It has no _ID
     * constant, and no URI for it is defined here; callers name the table only through TABLE_NAME.
     */
    public static class ApiHistoryEntity {

        public static final String TABLE_NAME = "api_history";

        public static final String ID = "id";
        public static final String EMP_ID = "emp_id";
        public static final String MSG = "msg";
        public static final String API = "api";
        public static final String TYPE = "type";
        /**
         * Same created_at string as User.CREATED_AT and Notification.CREATED_AT.
         */
        public static final String CREATED_AT = "created_at";
    }


    //Bank Entry
    public static class BankEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(BankEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tbld_bank";
        public static final String BANK_ID = "bank_id";
        public static final String TOKEN = "token";
        public static final String BANK_NAME = "bank_name";

    }
    // Collection Site SR Mapping
    public static class CollectionSiteSrEntry implements BaseColumns {
        /**
         * Column set for the tbld_sr_site_collection table. Both of its URIs are declared after
         * these fields and read TABLE_NAME, so the string it holds feeds both paths.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tbld_sr_site_collection";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String SR_NAME = "sr_name";
        public static final String ROUTE_ID = "route_id";
        public static final String CASH_TYPE = "cash_type";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
        /**
         * Appending "_sr" to TABLE_NAME gives tbld_sr_site_collection_sr, equal to
         * PATH_SR_SITE_COLLECTION_SR. This is a second path that shares the class's single
         * TABLE_NAME.
         */
        public static final Uri SR_CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME + "_sr").build();

    }

    //TBLT_Collection
    public static class CollectionEntry implements BaseColumns {
        /**
         * Collection rows. TABLE_NAME, PATH_COLLECTION and the URI segment are all
         * tblt_collection.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_collection";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String DATE = "date";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String COLLECTION_NOTE = "collection_note";
        public static final String AMOUNT = "amount";
        public static final String BANK_ID = "bank_id";
        public static final String CHEQUE_DATE = "cheque_date";
        public static final String CHEQUE_NO = "cheque_no";
        public static final String ALLOCATION_AMOUNT = "allocation_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String COLLECTION_IMAGE = "collection_image";
        public static final String OU_ID = "ou_id";
        public static final String EMP_ID = "emp_id";
        public static final String STATUS_ID = "status_id";
        public static final String BANK_NAME = "bank_name";
        public static final String TOKEN = "token";
        /**
         * The stored string is outlet_NAME, with upper-case letters unlike its sibling columns.
         * Compare against this constant rather than a lower-cased literal.
         */
        public static final String OUTLET_NAME= "outlet_NAME";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //Collection Invoice Mapping
    public static class CollectionInvoiceEntry implements BaseColumns{
        /**
         * TABLE_NAME equals PATH_COLLECTION_INVOICE_MAPPING. Its CONTENT_URI, declared after the
         * fields, reads that name.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_collection_invoice_mapping";
        public static final String SITE_ID = "site_id";
        public static final String INVOICE_AMOUNT= "invoice_amount";
        public static final String INVOICE_CODE= "invoice_code";
        public static final String PAYMENT_AMOUNT= "payment_amount";
        public static final String COLLECTION_AMOUNT= "collection_amount";
        public static final String TRANSACTION_TYPE= "transaction_type";
        public static final String INVOICE_TYPE= "invoice_type";
        public static final String DATE= "date";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //Block Order
    public static class BlockOrderEntry implements BaseColumns{
        /**
         * Block-order header columns. BlockOrderLineEntry declares ORDER_ID with the same order_id
         * string, along with column_id, token and is_synced.
         */
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_block_order";
        public static final String ORDER_ID = "order_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String SR_NAME= "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String OU_ID = "ou_id";
        public static final String SITE_NAME= "site_name";
        public static final String ORDER_AMOUNT= "order_amount";
        public static final String NET_AMOUNT= "net_amount";
        public static final String SPECIAL_AMOUNT= "special_amount";
        public static final String STATUS= "status";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String SV_ID = "sv_id";
        public static final String TOKEN = "token";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    //Block Order Line
    public static class BlockOrderLineEntry implements BaseColumns{
        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_block_order_line";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_NAME= "product_name";
        public static final String PRODUCT_ID = "product_id";
        public static final String CTN_SIZE= "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE= "ctn_price";
        public static final String ORDER_QTY = "order_qty";
        /**
         * Stored as Confirm_qty with a capital C. VanBlockSalesOrderLineEntry uses the same
         * string, while CreditBlockOrderLineEntry and OverDueBlockOrderLineEntry use confirm_qty.
         */
        public static final String CONFIRM_QTY = "Confirm_qty";
        public static final String DISCOUNT= "discount";
        public static final String CONFIRM_DISCOUNT= "confirm_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    //tblt_driver_collection
    public static class DriverCollectionEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverCollectionEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_collection";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String DATE = "date";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String AMOUNT = "amount";
        public static final String EMP_ID = "emp_id";
        public static final String OU_ID = "ou_id";
        public static final String SITE_ID = "site_id";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOKEN = "token";
    }

    //Invoice
    public static class InvoiceEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(InvoiceEntry.TABLE_NAME).build();
        /**
         * Appending "_by_collection" gives tblt_site_invoice_by_collection, equal to
         * PATH_SITE_INVOICE_BY_COLLECTION. This second path shares the one TABLE_NAME.
         */
        public static final Uri CONTENT_URI_BY_COLLECTION = BASE_CONTENT_URI.buildUpon()
                .appendPath(InvoiceEntry.TABLE_NAME+"_by_collection").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_site_invoice";

        public static final String SITE_ID = "site_id";
        public static final String INVOICE_CODE = "invoice_code";
        /**
         * Stored as site_NAME with mixed case. Use this constant rather than a lower-case literal.
         */
        public static final String SITE_NAME = "site_NAME";
        public static final String EMP_CODE = "emp_code";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NOTE = "note";
        public static final String VAT_AMOUNT = "vat_amount";
        public static final String EXCISE_AMOUNT = "excise_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String GROSS_AMOUNT = "gross_amount";
        public static final String INVOICE_AMOUNT = "invoice_amount";
        public static final String COLLECTION_AMOUNT = "collection_amount";
        public static final String PAY_MODE = "pay_mode";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String TRIP_STATUS_ID = "trip_status_id";
        public static final String DATE = "date";
        public static final String TOKEN = "token";
        public static final String INVOICE_TYPE = "invoice_type";
        public static final String TRANSACTION_TYPE = "transaction_type";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_driver_sales_order
    public static class DriverSalesOrderEntry implements BaseColumns {

        /**
         * The four URIs here all start from TABLE_NAME tblt_driver_sales_order. The group-by
         * variants append _group_by_sr, _group_by_sr_site and _group_by_site, giving the three
         * PATH_DRIVER_SALES_ORDER_GROUP_BY_* values, so all four share one table name.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME).build();
        public static final Uri CONTENT_GROUP_BY_SR_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_sr").build();
        public static final Uri CONTENT_GROUP_BY_SR_SITE_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_sr_site").build();
        public static final Uri CONTENT_GROUP_BY_SITE_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderEntry.TABLE_NAME + "_group_by_site").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_sales_order";
        /**
         * oid and order_id are two different columns on this class. DriverSalesOrderLineEntry also
         * declares both, so code has to pick the intended one explicitly.
         */
        public static final String OID = "oid";
        public static final String TRIP_ID = "trip_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_TRN = "site_trn";
        public static final String SITE_NAME = "site_name";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String REASON_ID = "reason_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_ID = "order_id";
        public static final String DISTANCE = "distance";
        public static final String DEPO_ID = "depo_id";
        public static final String COLLECTION_TYPE = "collection_type";

    }

    //tblt_driver_sales_order_line
    public static class DriverSalesOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverSalesOrderLineEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_sales_order_line";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String IS_SYNCED = "is_synced";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        /**
         * Stored as delivary_qty. The same string appears in the van, van-load, van-order,
         * pre-sales and van-pre-order line classes, so one query on that name fits all of them.
         */
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String PROMO_REF = "promo_ref";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String OID = "oid";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";


    }

    //ERROR_LOGGER
    public static class ErrorLoggerEntry implements BaseColumns {
        /**
         * Appends tbld_apk_crash_reason, the same text as PATH_APK_CRASH_REASON, while TABLE_NAME
         * is crash_info. The URI segment and table name are separate strings.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_apk_crash_reason").build();

        public static final String TABLE_NAME = "crash_info";
        public static final String ID = "id";
        public static final String APK_TYPE = "apk_type";
        public static final String TIMESTAMP = "timestamp";
        public static final String ERROR = "error";
        public static final String SR_ID = "sr_id";
        public static final String IS_SYNCED = "is_synced";

    }

    //Driver Return Order Entry
    public static class DriverReturnOrderEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverReturnOrderEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_return_order";
        public static final String TOKEN = "token";
        /**
         * return_order_id and the return_id column below are separate strings, so both columns
         * exist side by side on this table.
         */
        public static final String RETURN_ORDER_ID = "return_order_id";
        public static final String TRIP_ID = "trip_id";
        public static final String RETURN_ID = "return_id";
        public static final String OID = "oid";
        public static final String IS_SYNCED = "is_synced";
        public static final String DATE = "date";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String VAT_TRN = "vat_trn";
        public static final String OU_ID = "ou_id";
        public static final String REASON_ID = "reason_id";
        public static final String DEPO_ID = "depo_id";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS = "status";

    }

    //Driver Return Order Line Entry
    public static class DriverReturnOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverReturnOrderLineEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_return_order_line";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String RETURN_ID = "return_id";
        public static final String OID = "oid";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String PCS_PRICE = "pcs_price";
        public static final String UNIT_PRICE = "unit_price";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        /**
         * The stored name is retrun_type. VanStockMoveLineEntry, VanReturnOrderLineEntry,
         * PreReturnOrderLineEntry and PreReturnOrderDetails use that same string.
         * DriverTripGrvDetailsEntry and VanStockMoveEntry use return_type instead, so the two
         * spellings are different columns.
         */
        public static final String RETURN_TYPE = "retrun_type";
        public static final String IS_SYNCED = "is_synced";

    }

    //tblt_picker_trip_details
    public static class PickerTripDetailsEntry implements BaseColumns {

        /**
         * Declares the same columns as DriverTripDetailsEntry plus depo_id, under
         * tblt_picker_trip_details. The URI reads the constant TABLE_NAME declared below.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(PickerTripDetailsEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_picker_trip_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEPO_ID = "depo_id";

    }

    //tblt_driver_trip_details
    public static class DriverTripDetailsEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverTripDetailsEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_trip_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";

    }

    //tblt_driver_trip_grv_details
    public static class DriverTripGrvDetailsEntry implements BaseColumns {

        /**
         * Shares the product, trip and status columns with DriverTripDetailsEntry but has
         * collected_qty, return_type and return_type_name where that class has confirm and
         * delivered quantities.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverTripGrvDetailsEntry.TABLE_NAME).build();


        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_trip_grv_details";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String ISSUED_PCS = "issued_pcs";
        public static final String PACK_SIZE = "pack_size";
        public static final String COLLECTED_QTY = "collected_qty";
        public static final String RETURN_TYPE = "return_type";
        public static final String RETURN_TYPE_NAME = "return_type_name";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_driver_collection_invoice_mapping
    public static class DriverCollectionInvoiceEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(DriverCollectionInvoiceEntry.TABLE_NAME).build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_driver_collection_invoice_mapping";
        public static final String INVOICE_CODE = "invoice_code";
        public static final String TOKEN = "token";
        public static final String SITE_ID = "site_id";
        public static final String PAYMENT_AMOUNT = "payment_amount";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
    }

    //tblt_credit_block_order_line
    public static class CreditBlockOrderLineEntry implements BaseColumns {

        /**
         * Declares every column string of OverDueBlockOrderLineEntry plus round_amount,
         * net_amount, total_discount, total_gst and total_vat. Code written for the overdue line
         * layout can read the same names here. The URI reads the constant TABLE_NAME declared
         * below.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(CreditBlockOrderLineEntry.TABLE_NAME).build();


        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_credit_block_order_line";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String PRODUCT_ID = "product_id";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String TOTAL_CONFIRM_AMOUNT = "total_confirm_amount";
        public static final String DISCOUNT = "discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String CONFIRM_DEFAULT_DISCOUNT = "confirm_default_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String CONFIRM_PROMO_DISCOUNT = "confirm_promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
    }

    /**
     * Declares exactly the same column strings as OverDueBlockOrderEntry. It differs from
     * BlockOrderEntry by having due_amount.
     */
    public static class CreditBlockOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_credit_block_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * URI segment tbld_order_cancel_reason, the value of PATH_ORDER_CANCEL_REASON, against
     * TABLE_NAME order_cancel_reason. The class has only reason_id and reason_name besides the
     * inherited _ID.
     */
    public static class OrderCancelReasonEntry implements BaseColumns {

        public static final String TABLE_NAME = "order_cancel_reason";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_order_cancel_reason").build();
    }

    /**
     * URI segment Web_URL (PATH_Web_URL) against TABLE_NAME web_url. MENU_ID and MENU_LINK are its
     * data columns.
     */
    public static class WebUrlEntity implements BaseColumns {

        public static final String TABLE_NAME = "web_url";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MENU_ID = "menu_id";
        public static final String MENU_LINK = "menu_link";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("Web_URL").build();

    }

    /**
     * TABLE_NAME, PATH_STATUS_CHANGE_REASON and the URI segment are all tbld_status_change_reason.
     */
    public static class StatusChangeReasonEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_status_change_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }



    /**
     * Shares most columns with CreditBlockOrderEntry but has discrepancy_amount where that class
     * has due_amount. It also adds approve_status and trip_id.
     */
    public static class VanBlockSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_block_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String DISCREPANCY_AMOUNT = "discrepancy_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String IS_SYNCED = "is_synced";
        public static final String APPROVE_STATUS = "approve_status";
        public static final String TRIP_ID = "trip_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Van sales order header columns. VanSalesOrderLineEntry declares order_id and trip_id under
     * the same strings.
     */
    public static class VanSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String ROUTE_ID = "route_id";
        public static final String GROUP_ID = "group_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String MSPM_ID = "mspm_id";
        public static final String DEPO_ID = "depo_id";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Discount and amount columns come in variants named for order, confirm and delivery, for
     * example def_discount_order, def_discount_confirm and def_discount_delivery. Quantities come
     * in order_qty, confirm_qty and delivary_qty. The class also holds totals, vat and gst
     * columns, plus is_order_line.
     */
    public static class VanSalesOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        /**
         * Same is_order_line string as VanOrderLineEntry and PreSalesOrderLineEntry.
         */
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String NET_AMOUNT = "net_amount";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();


    }

    /**
     * Declares both oid and order_id, as DriverSalesOrderEntry does. The line class below carries
     * both as well.
     */
    public static class VanLoadSalesOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_load_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OID = "oid";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String DISTANCE = "distance";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Compared with VanSalesOrderLineEntry, this line layout has only confirm and delivery
     * variants of discounts and quantities plus order_qty. It has no order-stage discount columns
     * and no ctn_price or pcs_price.
     */
    public static class VanLoadSalesOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_load_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OID = "oid";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";


        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    /**
     * Product details for van sales, with two URIs over one TABLE_NAME.
     */
    public static class VanProductDetailsEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_product_details";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PRICE_ID = "price_id";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY = "sub_category";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String MAX_QTY = "max_qty";
        public static final String MIN_QTY = "min_qty";
        public static final String UNIT_PRICE = "unit_price";
        public static final String DEFAULT_QTY = "default_qty";
        public static final String VAT = "vat";
        public static final String OU_ID = "ou_id";
        public static final String GROUP_ID = "group_id";
        public static final String DEPOT_ID = "depot_id";
        public static final String LOADABLE = "loadable";
        public static final String GST = "gst";
        public static final String GRV_PRICE = "grv_price";
        public static final String UNIT_GRV_PRICE = "unit_grv_price";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        /**
         * Literal segment equal to PATH_VAN_PRODUCT_DETAILS_GROUP_SUB_CATEGORY. It is a second
         * path over tblt_van_product_details, and the string must be kept in step with that
         * constant by hand.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_product_details_group_by_sub_category").build();
    }

    /**
     * Van stock columns keyed by trip_id and sku_id, with sub-category fields alongside.
     */
    public static class VanStockEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String CTN_SIZE = "ctn_size";
        public static final String CTN_PRICE = "ctn_price";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        /**
         * Literal equal to PATH_VAN_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY, a second path over
         * TABLE_NAME tblt_van_stock.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_stock_product_details_group_by_sub_category").build();
    }

    /**
     * Declares the same route columns as PreSalesRouteEntry, under tblt_van_route.
     */
    public static class VanRouteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY_NAME = "day_name";
        public static final String ROUTE_CODE = "route_code";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Van trip columns. Compared with TripEntry, adds vehicle_id, depot_id and company_id and
     * keeps trip_code and is_synced.
     */
    public static class VanTripEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_van_trip";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String STATUS_ID = "status_id";
        public static final String DATE = "date";
        public static final String VEHICLE_ID = "vehicle_id";
        public static final String VEHICLE_NAME = "vehicle_name";
        public static final String DRIVER_NAME = "driver_name";
        public static final String DEPOT_ID = "depot_id";
        public static final String COMPANY_ID = "company_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String TRIP_CODE = "trip_code";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    /**
     * Van order header. Its column strings overlap heavily with VanSalesOrderEntry, but it has no
     * emp_id, route_id, group_id, mspm_id or price_list_id.
     */
    public static class VanOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_DATE = "order_date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String STATUS = "status";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String STATUS_ID = "status_id";

        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Same staged quantity and discount layout as VanSalesOrderLineEntry. This class declares a
     * gst constant but no vat, pcs_price, total tax or net/round amount constants.
     */
    public static class VanOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_van_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String TRIP_ID = "trip_id";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String GST = "gst";
        public static final String PROMO_REF = "promo_ref";
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Identical column strings to CreditBlockOrderEntry, under tblt_over_due_block_order.
     */
    public static class OverDueBlockOrderEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_over_due_block_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_ID = "site_id";
        public static final String SR_NAME = "sr_name";
        public static final String SR_ID = "sr_id";
        public static final String SV_ID = "sv_id";
        public static final String OU_ID = "ou_id";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String SPECIAL_AMOUNT = "special_amount";
        public static final String DATE = "date";
        public static final String CANCEL_REASON = "cancel_reason";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Declares a subset of CreditBlockOrderLineEntry's columns. The round, net and tax-total
     * columns are the ones it lacks.
     */
    public static class OverDueBlockOrderLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_over_due_block_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String UNIT_PRICE = "unit_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DISCOUNT = "discount";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String CONFIRM_DEFAULT_DISCOUNT = "confirm_default_discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String CONFIRM_PROMO_DISCOUNT = "confirm_promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String TOTAL_CONFIRM_AMOUNT = "total_confirm_amount";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    // inner class to define van WithoutBarcode grv stock table
    public static class VanGrvStockEntry implements BaseColumns {

        /**
         * Shares column strings with VanStockEntry apart from price_list_id, which this class does
         * not declare.
         */
        public static final String TABLE_NAME = "tblt_van_grv_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String TRIP_ID = "trip_id";
        public static final String DELIVERED_QTY = "delivered_qty";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String IS_SYNCED = "is_synced";

        /**
         * Literal equal to PATH_VAN_GRV_STOCK_PRODUCT_DETAILS_GROUP_SUB_CATEGORY. It is declared
         * before CONTENT_URI, which does not matter because each initializer reads only
         * BASE_CONTENT_URI and constants.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_van_grv_stock_group_by_sub_category").build();


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    // inner class to define Must Sell entity
    public static class MustSellEntry implements BaseColumns {

        /**
         * Product list per msp_id, with sku and qty columns. MustSellStockEntry uses the same
         * msp_id string.
         */
        public static final String TABLE_NAME = "tblt_must_sell_product";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MSP_ID = "msp_id";
        public static final String MSP_NAME = "msp_name";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String QTY = "qty";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Header of a must-sell stock record. local_msps_id is the one column string it shares with
     * MustSellStockLineEntry apart from bookkeeping columns.
     */
    public static class MustSellStockEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_must_sell_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String MSP_ID = "msp_id";
        public static final String DATE = "date";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        /**
         * Same local_msps_id string as MustSellStockLineEntry.LOCAL_MSPS_ID.
         */
        public static final String LOCAL_MSPS_ID = "local_msps_id";
        public static final String LOCAL_ORDER_ID = "local_order_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Line rows per sku with qty and stock_status_id.
     */
    public static class MustSellStockLineEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_must_sell_stock_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_NAME = "sku_name";
        public static final String QTY = "qty";
        public static final String STOCK_STATUS_ID = "stock_status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String LOCAL_MSPS_ID = "local_msps_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    /**
     * Employee columns, including the employee's own and manager identifiers and contact fields.
     * EMP_ID uses the same emp_id string found in many other classes here.
     */
    public static class EmployeeEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_employee";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String EMP_CODE = "emp_code";
        public static final String USER_NAME = "user_name";
        public static final String MANAGER_CODE = "manager_code";
        public static final String EMP_NAME = "emp_name";
        public static final String MANAGER_USER_NAME = "manager_user_name";
        public static final String MANAGER_NAME = "manager_name";
        public static final String PROFILE_IMAGE = "profile_image";
        public static final String COMPANY_ID = "company_id";
        public static final String COMPANY_NAME = "company_name";
        public static final String ROLE_ID = "role_id";
        public static final String ROLE_NAME = "role_name";
        public static final String EMAIL_ADDRESS = "email_address";
        public static final String MOBILE = "mobile";
        public static final String MANAGER_EMP_ID = "manager_emp_id";
        public static final String MANAGER_EMAIL_ADDRESS = "manager_email_address";
        public static final String MANAGER_MOBILE = "manager_mobile";
        public static final String IS_SYNCED = "is_synced";
        public static final String GROUP_NAME = "group_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    /**
     * OU_ID's ou_id string is the one that many order and return classes here also declare.
     */
    public static class OrganizationUnitEntry implements BaseColumns {
        public static final String TABLE_NAME = "tbld_organization_unit";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OU_ID = "ou_id";
        public static final String OU_NAME = "ou_name";
        public static final String MOBILE_NO = "mobile_no";
        public static final String EMAIL = "email";
        public static final String VAT_NUMBER = "vat_number";
        /**
         * Stored as exice_number, which differs from the constant's name. Use the constant.
         */
        public static final String EXCISE_NUMBER = "exice_number";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    //inner class to define Promotion details
    public static class PromotionEntry implements BaseColumns {

        /**
         * Same column strings as DMPromotionEntry, and the same as PromotionEntity plus token and
         * is_synced. The three classes point at different tables: tblt_promotion,
         * tblt_dm_promotion and promotion.
         */
        public static final String TABLE_NAME = "tblt_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String PROMO_NAME = "promo_name";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion linked  Site SPCS details
    public static class PromotionSpcsEntry implements BaseColumns {

        /**
         * Links promotion_id to site_id. DMPromotionSpcsEntry declares the same columns plus
         * order_id.
         */
        public static final String TABLE_NAME = "tblt_promotion_spcs";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMOTION_ID = "promotion_id";
        public static final String SITE_ID = "site_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion Slab detail
    public static class PromotionSlabEntry implements BaseColumns {
        /**
         * Same column strings as DMPromotionSlabEntry, and as PromoSlabEntity plus token and
         * is_synced. Quantity bounds (from_qty, to_qty) and amount bounds (from_amnt, to_amnt) sit
         * side by side.
         */
        public static final String TABLE_NAME = "tblt_promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String DISCOUNT = "discount";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String QTY = "qty";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }

    //inner class to define Promotion Modifier detail
    public static class PromotionModifierEntry implements BaseColumns {
        /**
         * TABLE_NAME is promotion_modifier, but the URI appends tblt_promotion_modifier, equal to
         * PATH_PROMOTION_MODIFIER. DMPromotionModifierEntry has the same columns with matching
         * table and path.
         */
        public static final String TABLE_NAME = "promotion_modifier";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String SKU_ID = "sku_id";
        public static final String ORDER_SLAB_STATUS = "order_slab_status";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_promotion_modifier").build();

    }

    //inner class to define Promotion Slab detail
    public static class PromoSlabEntity implements BaseColumns {
        /**
         * URI literal promotion_slab equals TABLE_NAME and PATH_PROMOTION2_SLAB. It is not
         * tblt_promotion_slab, which is PromotionSlabEntry's table.
         */
        public static final String TABLE_NAME = "promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMO_ID = "promo_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String DISCOUNT = "discount";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String QTY = "qty";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("promotion_slab").build();

    }


    //inner class to define Promotion detail
    public static class PromotionEntity implements BaseColumns {

        /**
         * Promotion header in table promotion. Its columns match PromotionEntry without token and
         * is_synced.
         */
        public static final String TABLE_NAME = "promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMO_ID = "promo_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String PROMO_NAME = "promo_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Promotion free item detail
    public static class PromotionFreeItemEntry implements BaseColumns {

        /**
         * Declares the same three data columns as PromotionBuyItemEntry. PROMOTION_ID is stored as
         * promo_id and PROMOTION_MODIFIRE_ID as pro_modifier_id, which are the same strings
         * PromoSlabEntity uses.
         */
        public static final String TABLE_NAME = "promotion_free_item";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMOTION_ID = "promo_id";
        public static final String PROMOTION_MODIFIRE_ID = "pro_modifier_id";
        public static final String PRODUCT_ID = "product_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Promotion buy item detail
    public static class PromotionBuyItemEntry implements BaseColumns {

        /**
         * Mirror of PromotionFreeItemEntry under table and path promotion_buy_item.
         */
        public static final String TABLE_NAME = "promotion_buy_item";
        public static final String COLUMN_ID = "column_id";
        public static final String PROMOTION_ID = "promo_id";
        public static final String PROMOTION_MODIFIRE_ID = "pro_modifier_id";
        public static final String PRODUCT_ID = "product_id";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();

    }


    //inner class to define Van Credit Limit detail
    public static class VanCreditLimitEntry implements BaseColumns {
        /**
         * Credit figures per emp_id and site_id. It declares both credit_limit and
         * van_credit_limit as separate columns.
         */
        public static final String TABLE_NAME = "tbld_van_credit_limit";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String VAN_CREDIT_LIMIT = "van_credit_limit";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * URI segment tblt_return_reason (PATH_RETURN_REASON) against TABLE_NAME return_reason.
     */
    public static class ReturnReasonEntry implements BaseColumns {

        public static final String TABLE_NAME = "return_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String REASON_ID = "reason_id";
        public static final String REASON_NAME = "reason_name";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath("tblt_return_reason").build();
    }


    //inner class for Table tblt_van_route_site

    /**
     * Site Details Table
     */
    public static class VanRouteSiteEntry implements BaseColumns {

        /**
         * Declares the same 25 column strings as PreRouteSiteEntry, under tblt_van_route_site. A
         * row mapper written against one fits the other.
         */
        public static final String TABLE_NAME = "tblt_van_route_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DATE = "date";
        public static final String OUTLET_ID = "outlet_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String SITE_TRN = "site_trn";
        public static final String PAY_MODE = "pay_mode";
        public static final String HOUSE_NO = "house_no";
        public static final String ADDRESS = "address";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String ROUTE_ID = "route_id";
        public static final String VISITED = "visited";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PRE_ORDER_AMOUNT = "pre_order_amount";
        public static final String OVERDUE = "overdue";
        public static final String IS_VERIFIED = "is_verified";
        public static final String MUST_SELL_ID = "must_sell_id";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();


    }




    /**
     * Inner class for Table tblt_van_block_sales_order_line
     */
    public static class VanBlockSalesOrderLineEntry implements BaseColumns {
        /**
         * Block-sales line columns. Like BlockOrderLineEntry, it stores the confirm quantity as
         * Confirm_qty with a capital C.
         */
        public static final String TABLE_NAME = "tblt_van_block_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String DISCOUNT = "discount";
        public static final String ORDER_QTY = "order_qty";
        public static final String UNIT_PRICE = "unit_price";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String CONFIRM_QTY = "Confirm_qty";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEFAULT_DISCOUNT = "default_discount";
        public static final String PROMO_REF = "promo_ref";

        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Stock movement header. It uses return_type spelled normally, while VanStockMoveLineEntry's
     * RETURN_TYPE is stored as retrun_type, so the header and line type columns have different
     * names.
     */
    public static class VanStockMoveEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_stock_move";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String OU_ID = "ou_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String EMP_ID = "emp_id";
        public static final String DEPO_ID = "depo_id";
        public static final String STOCK_TYPE = "stock_type";
        public static final String SITE_ID = "site_id";
        public static final String RETURN_TYPE = "return_type";
        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String DISTANCE = "distance";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Return-style line columns keyed by return_id. It shares most strings with
     * VanReturnOrderLineEntry but lacks that class's tax, net and round totals.
     */
    public static class VanStockMoveLineEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_stock_move_line";
        public static final String COLUMN_ID = "column_id";
        public static final String RETURN_ID = "return_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String RETURN_TYPE = "retrun_type";
        public static final String TOTAL_AMOUNT = "total_amount";

        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }


    /**
     * Van return header. Compared with VanStockMoveEntry it has route_id, and it has no stock_type
     * or return_type.
     */
    public static class VanReturnOrderEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_return_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String OU_ID = "ou_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String EMP_ID = "emp_id";
        public static final String DEPO_ID = "depo_id";

        public static final String SITE_ID = "site_id";

        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String ROUTE_ID = "route_id";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String DISTANCE = "distance";
        public static final String TRIP_ID = "trip_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Declares no column_id or token, unlike its header VanReturnOrderEntry. Of the id names, only
     * the inherited _ID ("_id") and return_id are available here.
     */
    public static class VanReturnOrderLineEntry implements BaseColumns {


        public static final String TABLE_NAME = "tblt_van_return_order_line";
        public static final String RETURN_ID = "return_id";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String CTN_PRICE = "ctn_price";
        public static final String CTN_SIZE = "ctn_size";
        public static final String UNIT_PRICE = "unit_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String RETURN_TYPE = "retrun_type";
        public static final String TOTAL_AMOUNT = "total_amount";

        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String PCS_PRICE = "pcs_price";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String IS_SYNCED = "is_synced";


        public static final Uri CONTENT_URI =
                BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /* Inner class that defines the table contents of the route site table */
    public static class RouteSiteEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tblt_route_site. It has seq_no, day_name and
         * route_name, which the van and pre route-site classes do not.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route_site").build();
        public static final String TABLE_NAME = "tblt_route_site";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String DAY_NAME = "day_name";
        public static final String ROUTE_NAME = "route_name";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String ADDRESS = "address";
        public static final String HOUSE_NO = "house_no";
        public static final String SEQ_NO = "seq_no";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String VAT_TRN = "vat_trn";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String SITE_TRN = "site_trn";
        public static final String IS_VERIFIED = "is_verified";
        public static final String IS_SYNCED = "is_synced";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PAY_MODE = "pay_mode";
        public static final String VISITED = "visited";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String OUTLET_ID = "outlet_id";
        public static final String MUST_SELL_ID = "must_sell_id";
    }

    public static class SrRouteSiteVisitEntry implements BaseColumns {
        /**
         * URI segment tblt_site_visit_permission against TABLE_NAME site_visit_permission. It
         * declares both column_id and id besides the inherited _ID.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_visit_permission").build();
        public static final String TABLE_NAME = "site_visit_permission";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ID = "id";
        public static final String SITE_ID = "site_id";
        public static final String EMP_ID = "emp_id";
        public static final String DATE = "date";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SubNoteTypeEntity implements BaseColumns {
        /**
         * URI segment tbld_sub_note_type against TABLE_NAME sub_note_type. Its id column is
         * sntpe_id, while NoteEntry.NOTE_SUB_TYPE_ID is stored as sntp_id, so the two names
         * differ.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sub_note_type").build();
        public static final String TABLE_NAME = "sub_note_type";

        public static final String SNTP_ID = "sntpe_id"; // sub note type id
        public static final String SNTP_NAME = "sntpe_name"; // sub note name
        public static final String NTPE_ID = "ntpe_id"; // main note id
    }

    public static class NoteTypeEntity implements BaseColumns {
        /**
         * NoteTypeEntity, AttendanceTypeEntry, LeaveTypeEntry and MerchWorkTypeEntry declare the
         * identical six column strings (token, column_id, type_id, code, name, is_synced). This
         * class uses tbld_note_type for the URI and note_type for the table.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_note_type").build();
        public static final String TABLE_NAME = "note_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class AttendanceTypeEntry implements BaseColumns {
        /**
         * Same six columns as NoteTypeEntity. The URI is tbld_attendance_type and the table is
         * attendance_type.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_attendance_type").build();
        public static final String TABLE_NAME = "attendance_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class LeaveTypeEntry implements BaseColumns {
        /**
         * Same six columns again. The URI is tbld_leave_type and the table is leave_type.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_leave_type").build();
        public static final String TABLE_NAME = "leave_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class AttendanceEntry implements BaseColumns {
        /**
         * URI segment tblt_attendance against TABLE_NAME attendance.
         * AttendanceEntry.ATTENDANCE_TYPE is stored as attendance_type, the same text as
         * AttendanceTypeEntry's TABLE_NAME, but here it is only a column name.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_attendance").build();
        public static final String TABLE_NAME = "attendance";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id"; // mobile sql id
        public static final String EMP_ID = "emp_id";
        public static final String ATTENDANCE_TYPE = "attendance_type";
        public static final String SITE_ID = "site_id";
        public static final String DATE_TIME = "date_time";
        public static final String LOCATION = "location";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IMAGE = "image";
        public static final String DISTANCE = "distance";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class NoteEntry implements BaseColumns {
        /**
         * URI segment tblt_note against TABLE_NAME note. NOTE_TYPE_ID and NOTE_SUB_TYPE_ID store
         * note_type_id and sntp_id.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_note").build();
        public static final String TABLE_NAME = "note";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id"; // mobile sql id
        public static final String EMP_ID = "emp_id";
        public static final String NOTE_ID = "note_id";
        public static final String NOTE_TYPE_ID = "note_type_id";
        public static final String NOTE_SUB_TYPE_ID = "sntp_id";
        public static final String TITLE = "title";
        public static final String NOTE_TYPE = "note_type";
        public static final String SITE_ID = "site_id";
        public static final String NOTE = "note";
        public static final String REMIND = "remind";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String GEO_ADDR = "geo_addr";
        public static final String SHARE_EMPLOYEE = "share_employee";
        public static final String SHARE_DEPARTMENT = "share_department";
        public static final String IS_SYNCED = "is_synced";
        public static final String DATE_TIME = "date_time";
    }

    public static class NoteImageEntry implements BaseColumns {
        /**
         * URI segment tblt_note_image against TABLE_NAME note_image. The constant PATH holds the
         * column string image_name, not a file path of its own.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_note_image").build();
        public static final String TABLE_NAME = "note_image";

        public static final String ID = "id"; // mobile sql id
        public static final String NOTE_ID = "note_id";
        public static final String PATH = "image_name";
    }


    /* Inner class that defines the table contents of the route table */
    public static class RouteEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tblt_route. This is unrelated to RouteEntity, whose
         * table is route and whose URI is SR_Group_Wise_Route_Table.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route").build();
        public static final String TABLE_NAME = "tblt_route";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY = "day";
        public static final String BASE_ID = "base_id";
        public static final String BASE_NAME = "base_name";
        public static final String EMP_ID = "emp_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class OutletCategoryEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tbld_outlet_category.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_outlet_category").build();
        public static final String TABLE_NAME = "tbld_outlet_category";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String CATEGORY_NAME = "category_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class OutletGradeEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tbld_outlet_grade.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_outlet_grade").build();
        public static final String TABLE_NAME = "tbld_outlet_grade";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String GRADE_ID = "grade_id";
        public static final String GRADE_NAME = "grade_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class NewSiteEntry implements BaseColumns {
        /**
         * Shares its address, owner, contact and geo columns with SiteVerifyEntry. It has base_id,
         * route_id, group_id and mktm_id where that class has site_id and verify_type_id.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_new_site").build();
        public static final String TABLE_NAME = "tbld_new_site";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String BASE_ID = "base_id";
        public static final String ROUTE_ID = "route_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String GROUP_ID = "group_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_LN_NAME = "owner_ln_name";
        public static final String SITE_HSNO = "site_hsno";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SITE_VTRN = "site_vtrn";
        public static final String SITE_IMAGE = "site_image";
        public static final String SITE_EMAL = "site_emal";
        public static final String SITE_REG = "site_reg";
        public static final String MKTM_ID = "mktm_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteVerifyEntry implements BaseColumns {
        /**
         * Same address and owner column strings as NewSiteEntry, including owner_ln_name.
         * SiteEntry stores that owner field as ln_owner_name instead.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site_verify").build();
        public static final String TABLE_NAME = "tbld_site_verify";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_LN_NAME = "owner_ln_name";
        public static final String SITE_HSNO = "site_hsno";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SITE_VTRN = "site_vtrn";
        public static final String SITE_IMAGE = "site_image";
        public static final String SITE_EMAL = "site_emal";
        public static final String SITE_REG = "site_reg";
        public static final String VERIFY_TYPE_ID = "verify_type_id";
        public static final String IS_SYNCED = "is_synced";
    }

    /* Inner class that defines the table contents of the site table */
    public static class SiteEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tbld_site, the value of PATH_SITE.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site").build();
        public static final String TABLE_NAME = "tbld_site";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String CATEGORY_ID = "category_id";
        public static final String GRADE_ID = "grade_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_LN_NAME = "site_ln_name";
        public static final String OWNER_NAME = "owner_name";
        /**
         * Stored as ln_owner_name, unlike the owner_ln_name used by NewSiteEntry and
         * SiteVerifyEntry.
         */
        public static final String LN_OWNER_NAME = "ln_owner_name";
        public static final String ADDRESS = "address";
        public static final String MAP_ADDRESS = "map_address";
        public static final String LN_ADDRESS = "ln_address";
        public static final String ZIP_CODE = "zip_code";
        public static final String MOBILE_1 = "mobile_1";
        public static final String MOBILE_2 = "mobile_2";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SITE_IMAGE = "site_image";
        public static final String IS_VERIFIED = "is_verified";
        public static final String IS_SYNCED = "is_synced";
    }

    /* Inner class that defines the table contents of the route site mapping table */
    public static class RouteSiteMappingEntry implements BaseColumns {
        /**
         * Two URIs over one table. CONTENT_URI appends tblt_route_site_mapping, and
         * CONTENT_URI_BY_ROUTE appends tbld_site_route_mapping (PATH_SITE_ROUTE_MAPPING), both
         * against TABLE_NAME tblt_route_site_mapping.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_route_site_mapping").build();
        public static final Uri CONTENT_URI_BY_ROUTE = BASE_CONTENT_URI.buildUpon().appendPath("tbld_site_route_mapping").build();
        public static final String TABLE_NAME = "tblt_route_site_mapping";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SITE_ID = "site_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteVisitHistoryEntry implements BaseColumns {
        /**
         * Visit history per emp_id and site_id, with start_time, end_time, spend_time and
         * visit_status_id columns.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_visit_history").build();
        public static final String TABLE_NAME = "tblt_site_visit_history";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String VISIT_STATUS_ID = "visit_status_id";
        public static final String DISTANCE = "distance";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String SPEND_TIME = "spend_time";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteUnverifiedEntry implements BaseColumns {
        /**
         * Records emp_id, site_id and date per row. URI literal and TABLE_NAME are both
         * tblt_site_unverified.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_unverified").build();
        public static final String TABLE_NAME = "tblt_site_unverified";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String DATE = "date";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SkuEntry implements BaseColumns {
        /**
         * SKU columns with sub-category fields. The second URI, tbld_sku_by_sub_category, shares
         * TABLE_NAME tbld_sku.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sku").build();
        public static final Uri CONTENT_URI_BY_SUB_CATEGORY = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sku_by_sub_category").build();
        public static final String TABLE_NAME = "tbld_sku";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_CODE = "sku_code";
        public static final String SKU_NAME = "sku_name";
        public static final String SKU_LN_NAME = "sku_ln_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String SKU_IMAGE = "sku_image";
        public static final String SKU_ICON = "sku_icon";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SUB_CATEGORY_IMAGE = "sub_category_image";
        public static final String SUB_CATEGORY_ICON = "sub_category_icon";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class SiteStockEntry implements BaseColumns {
        /**
         * Quantity per site_id, sku_id and date.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_site_stock").build();
        public static final String TABLE_NAME = "tblt_site_stock";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String SITE_ID = "site_id";
        public static final String SKU_ID = "sku_id";
        public static final String DATE = "date";
        public static final String QTY = "qty";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class EmployeeProgramEntry implements BaseColumns {
        /**
         * Program rows per employee, with min_dimension and max_dimension and a start/end date
         * range.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_employee_program").build();
        public static final String TABLE_NAME = "tblt_employee_program";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String EMP_ID = "emp_id";
        public static final String EMP_NAME = "emp_name";
        public static final String MANAGER_ID = "manager_id";
        public static final String PROGRAM_ID = "program_id";
        public static final String PROGRAM_NAME = "program_name";
        public static final String PROGRAM_QTY = "program_qty";
        public static final String MIN_DIMENSION = "min_dimension";
        public static final String MAX_DIMENSION = "max_dimension";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String IS_SYNCED = "is_synced";
    }

    /*Menu*/
    public static class MenuEntity implements BaseColumns {
        /**
         * URI segment tblt_emp_menu (PATH_EMP_MENU) against TABLE_NAME menu.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_emp_menu").build();
        public static final String TABLE_NAME = "menu";

        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String ICON = "icon";
        /**
         * Stored as amnu_oseq, which differs from the constant's name SEQUENCE.
         */
        public static final String SEQUENCE = "amnu_oseq";
    }

    /*Department*/
    public static class DepartmentEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tbld_department. It declares no is_synced column.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_department").build();
        public static final String TABLE_NAME = "tbld_department";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String DEPARTMENT_ID = "department_id";
        public static final String DEPARTMENT_NAME = "department_name";
    }

    public static class SalesGroupEntry implements BaseColumns {
        /**
         * URI literal and TABLE_NAME are both tbld_sales_group.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_sales_group").build();
        public static final String TABLE_NAME = "tbld_sales_group";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String GROUP_ID = "group_id";
        public static final String GROUP_NAME = "group_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttTopicEmpEntry implements BaseColumns {
        /**
         * Pairs topic_id with emp_id. MqttTopicEntry declares topic_id under the same string.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_topic_employee").build();
        public static final String TABLE_NAME = "mqtt_topic_employee";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TOPIC_ID = "topic_id";
        public static final String EMP_ID = "emp_id";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttTopicEntry implements BaseColumns {
        /**
         * Topic columns. topic_code and topic_name also appear in MqttMessageEntry under the same
         * strings.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_topic").build();
        public static final String TABLE_NAME = "mqtt_topic";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TOPIC_ID = "topic_id";
        public static final String TOPIC_CODE = "topic_code";
        public static final String TOPIC_NAME = "topic_name";
        public static final String IS_SYNCED = "is_synced";
    }

    public static class MqttMessageEntry implements BaseColumns {
        /**
         * Message columns, with the topic's code and name copied per row alongside the message
         * text, timestamp, status and creator fields.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("mqtt_message").build();
        public static final String TABLE_NAME = "mqtt_message";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String MESSAGE_CODE = "message_code";
        public static final String TOPIC_CODE = "topic_code";
        public static final String TOPIC_NAME = "topic_name";
        public static final String MESSAGE = "message";
        public static final String TIMESTAMP = "timestamp";
        public static final String STATUS = "status";
        public static final String CREATED_BY = "created_by";
        public static final String CREATED_NAME = "created_name";
        public static final String IS_SYNCED = "is_synced";
    }

    /*Merchandising Work Type*/
    public static class MerchWorkTypeEntry implements BaseColumns {
        /**
         * Same six columns as NoteTypeEntity, with URI literal and TABLE_NAME both
         * tbld_merchandise_work_type.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_merchandise_work_type").build();
        public static final String TABLE_NAME = "tbld_merchandise_work_type";

        public static final String TOKEN = "token";
        public static final String COLUMN_ID = "column_id";
        public static final String TYPE_ID = "type_id";
        public static final String CODE = "code";
        public static final String NAME = "name";
        public static final String IS_SYNCED = "is_synced";
    }

    /**
     * Reaches the base through the qualified DataContract.BASE_CONTENT_URI, which is the same
     * field the unqualified references elsewhere read.
     */
    public static class MerchWorkEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_merchandise_work";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String SITE_ID = "site_id";
        public static final String NOTE_TYPE_ID = "note_type_id";
        public static final String DATE_TIME = "date_time";
        public static final String NOTE = "note";
        public static final String NOTE_ID = "note_id";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Pairs note_id with image_name. note_id is the same string MerchWorkEntry.NOTE_ID uses.
     */
    public static class MerchWorkImageEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_merchandise_work_image";
        public static final String NOTE_ID = "note_id";
        public static final String IMAGE_NAME = "image_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Builds its URI by prefixing tbld_ to TABLE_NAME, so "tbld_" + "site_visit_status" gives
     * tbld_site_visit_status, equal to PATH_SITE_VISIT_STATUS. Renaming TABLE_NAME changes the URI
     * too.
     */
    public static class SiteVisitStatusEntry implements BaseColumns {
        public static final String TABLE_NAME = "site_visit_status";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS_NAME = "status_name";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_" + TABLE_NAME).build();
    }

    /**
     * URI is "tblt_" + TABLE_NAME, so tblt_leave, equal to PATH_LEAVE, while the table itself is
     * leave.
     */
    public static class LeaveEntry implements BaseColumns {

        public static final String TABLE_NAME = "leave";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String LEAVE_TYPE = "leave_type";
        public static final String EMP_ID = "emp_id";
        public static final String LEAVE_ID = "leave_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String ADDRESS = "address";
        public static final String DAY_COUNT = "day_count";
        public static final String ID = "id";
        public static final String IS_HALF_DAY = "is_half_day";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * TABLE_NAME is LeaveEntry.TABLE_NAME + "_image", which is the constant leave_image. The URI
     * then prefixes tblt_, giving tblt_leave_image, equal to PATH_LEAVE_IMAGE. Renaming
     * LeaveEntry.TABLE_NAME therefore moves both this table name and this URI.
     */
    public static class LeaveImageEntry implements BaseColumns {
        public static final String TABLE_NAME = LeaveEntry.TABLE_NAME + "_image";
        public static final String LEAVE_ID = "leave_id";
        public static final String IMAGE_NAME = "image_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * Declares every column of IOMEntry plus created_by. The URI is "tblt_" + "fl" = tblt_fl,
     * matching PATH_FL.
     */
    public static class FLEntry implements BaseColumns {

        public static final String TABLE_NAME = "fl";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String CREATED_BY = "created_by";
        public static final String EMP_ID = "emp_id";
        public static final String IOM_ID = "iom_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String DAY_COUNT = "day_count";
        public static final String ID = "id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * URI is "tblt_" + "iom" = tblt_iom, matching PATH_IOM, while the table is iom.
     */
    public static class IOMEntry implements BaseColumns {

        public static final String TABLE_NAME = "iom";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String EMP_ID = "emp_id";
        public static final String IOM_ID = "iom_id";
        public static final String FROM_DATE = "from_date";
        public static final String TO_DATE = "to_date";
        public static final String REASON = "reason";
        public static final String DAY_COUNT = "day_count";
        public static final String ID = "id";
        public static final String START_TIME = "start_time";
        public static final String END_TIME = "end_time";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_" + TABLE_NAME).build();
    }

    /**
     * Four URIs share this one TABLE_NAME: the base path tblt_pre_price_list and three grouped or
     * out-of-stock paths. Each of those three repeats a PATH_ value as a literal.
     */
    public static class PrePriceListEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_price_list";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";

        public static final String PRICE_ID = "price_id";
        public static final String PRICE_NAME = "price_name";
        public static final String STATUS_ID = "status_id";
        public static final String SKU_ID = "sku_id";
        public static final String SKU_CODE = "sku_code";
        public static final String SKU_NAME = "sku_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String MRP_PRICE = "mrp_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String GRV_CTN_PRICE = "grv_ctn_price";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String GROUP_ID = "group_id";
        public static final String SUB_CATEGORY_NAME = "sub_category_name";
        public static final String SUB_CATEGORY_ID = "sub_category_id";
        public static final String OUT_OF_STOCK = "out_of_stock";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

        /**
         * Literal equal to PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_pre_product_details_group_by_sub_category").build();

        /**
         * Literal equal to PATH_PRE_PRODUCT_DETAILS_GROUP_SUB_CATEGORY_OUT_OF_STOCK.
         */
        public static final Uri CONTENT_URI_GROUP_BY_SUB_CATEGORY_OUT_OF_STOCK = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("pre_product_details_group_sub_category_out_of_stock").build();

        /**
         * Literal equal to PATH_PRE_PRODUCT_DETAILS_OUT_OF_STOCK.
         */
        public static final Uri CONTENT_URI_GROUP_BY_OUT_OF_STOCK = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath("pre_product_details_out_of_stock").build();
    }

    /**
     * Links discount_id to site_id. PreDefaultDiscountEntry declares discount_id under the same
     * string.
     */
    public static class PreDiscountSiteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_discount_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DISCOUNT_ID = "discount_id";
        public static final String SITE_ID = "site_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Percentage per discount_id and sku_id.
     */
    public static class PreDefaultDiscountEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_default_discount";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String DISCOUNT_ID = "discount_id";
        public static final String SKU_ID = "sku_id";
        public static final String PERCENTAGE = "percentage";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Pre-sales order header. It shares strings such as mspm_id, route_id, group_id and
     * price_list_id with VanSalesOrderEntry.
     */
    public static class PreSalesOrderEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MSPM_ID = "mspm_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String ORDER_DATE = "order_date";
        public static final String ORDER_ID = "order_id";
        public static final String DISTANCE = "distance";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String STATUS_ID = "status_id";
        public static final String STATUS = "status";
        public static final String BLOCK_STATUS_ID = "block_status_id";
        public static final String REASON_ID = "reason_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ROUTE_ID = "route_id";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String IS_SYNCED = "is_synced";
        public static final String OU_ID = "ou_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String GROUP_ID = "group_id";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String TRIP_ID = "trip_id";
        public static final String DEPO_ID = "depo_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Line layout with order, confirm and delivery variants of quantities and discounts, plus
     * totals. PreSalesOrderEntry declares order_id and trip_id under the same strings.
     */
    public static class PreSalesOrderLineEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_order_line";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CTN_PRICE = "ctn_price";
        public static final String UNIT_PRICE = "unit_price";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String ORDER_QTY = "order_qty";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String TOTAL_ORDER_AMOUNT = "total_order_amount";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String IS_ORDER_LINE = "is_order_line";
        public static final String IS_SYNCED = "is_synced";
        public static final String DEF_DISCOUNT_ORDER = "def_discount_order";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String PROMO_DISCOUNT_ORDER = "promo_discount_order";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String ORDER_DISCOUNT = "order_discount";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String TRIP_ID = "trip_id";
        public static final String PROMO_REF = "promo_ref";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Declares no column_id or token. Of the id names, only the inherited _ID and return_id are
     * available. RETURN_TYPE is stored as retrun_type.
     */
    public static class PreReturnOrderLineEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_return_order_line";
        public static final String PRODUCT_NAME = "product_name";
        public static final String CTN_SIZE = "ctn_size";
        public static final String CTN_PRICE = "ctn_price";
        public static final String QUANTITY_DELIVERED = "quantity_delivered";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String REASON_ID = "reason_id";
        public static final String RETURN_ID = "return_id";
        public static final String PCS_PRICE = "pcs_price";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String TOTAL_AMOUNT_DELIVERED = "total_amount_delivered";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String NET_AMOUNT = "net_amount";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String VAT = "vat";
        public static final String TOTAL_VAT = "total_vat";
        public static final String GST = "gst";
        public static final String TOTAL_GST = "total_gst";
        public static final String UNIT_PRICE = "unit_price";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String PRODUCT_ID = "product_id";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String IS_SYNCED = "is_synced";
        public static final String RETURN_TYPE = "retrun_type";
        public static final String ORDER_REF_NO = "order_ref_no";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Pre-sales return header. It has party_grv_number and party_grv_date, which
     * PreReturnOrderMaster also declares.
     */
    public static class PreReturnOrderEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_return_order";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String RETURN_ID = "return_id";
        public static final String SITE_ID = "site_id";
        public static final String SITE_NAME = "site_name";
        public static final String DATE = "date";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String DISTANCE = "distance";
        public static final String STATUS = "status";
        public static final String STATUS_ID = "status_id";
        public static final String VAT_TRN = "vat_trn";
        public static final String ROUTE_ID = "route_id";
        public static final String EMP_ID = "emp_id";
        public static final String SR_ID = "sr_id";
        public static final String SR_NAME = "sr_name";
        public static final String IS_SYNCED = "is_synced";
        public static final String OU_ID = "ou_id";
        public static final String PARTY_GRV_NUMBER = "party_grv_number";
        public static final String PARTY_GRV_DATE = "party_grv_date";
        public static final String DEPO_ID = "depo_id";
        public static final String TRIP_ID = "trip_id";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Same route columns as VanRouteEntry, under tblt_pre_sales_route.
     */
    public static class PreSalesRouteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_sales_route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_CODE = "route_code";
        public static final String ROUTE_NAME = "route_name";
        public static final String DAY_NAME = "day_name";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Depot columns. The class name mentions pre-sales, but the stored table is
     * tblt_depot_sub_depot.
     */
    public static class PreSalesDepotSubDepotEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_depot_sub_depot";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OU_ID = "ou_id";
        public static final String DSP_ID = "dsp_id";
        public static final String DSP_NAME = "dsp_name";
        public static final String DEPOT_ID = "depot_id";
        public static final String DEPOT_NAME = "depot_name";
        public static final String VISIBILITY = "visibility";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Identical 25 column strings to VanRouteSiteEntry, under tblt_pre_route_site.
     */
    public static class PreRouteSiteEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_pre_route_site";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String OUTLET_ID = "outlet_id";
        public static final String SITE_ID = "site_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SITE_NAME = "site_name";
        public static final String ADDRESS = "address";
        public static final String OWNER_NAME = "owner_name";
        public static final String OWNER_MOBILE = "owner_mobile";
        public static final String HOUSE_NO = "house_no";
        public static final String PAY_MODE = "pay_mode";
        public static final String MUST_SELL_ID = "must_sell_id";
        public static final String IS_VERIFIED = "is_verified";
        public static final String SITE_TRN = "site_trn";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_PRODUCTIVE = "is_productive";
        public static final String DATE = "date";
        public static final String PRICE_LIST_ID = "price_list_id";
        public static final String VISITED = "visited";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String OVERDUE = "overdue";
        public static final String DUE_AMOUNT = "due_amount";
        public static final String ORDER_AMOUNT = "order_amount";
        public static final String PRE_ORDER_AMOUNT = "pre_order_amount";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();

    }

    /**
     * Same column strings as PromotionEntry, under tblt_dm_promotion.
     */
    public static class DMPromotionEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String PROMO_NAME = "promo_name";
        public static final String QUALIFIER_ON = "qualifier_on";
        public static final String QUALIFIER_CATEGORY = "qualifier_category";
        public static final String CATEGORY_GROUP = "category_group";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String DISCOUNT_TYPE = "discount_type";
        public static final String QUALIFIER_LINE = "qualifier_line";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Same column strings as PromotionSlabEntry, under tblt_dm_promotion_slab.
     */
    public static class DMPromotionSlabEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_slab";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String FROM_QTY = "from_qty";
        public static final String TO_QTY = "to_qty";
        public static final String FROM_AMNT = "from_amnt";
        public static final String TO_AMNT = "to_amnt";
        public static final String UNIT = "unit";
        public static final String UNIT_FACTOR = "unit_factor";
        public static final String QTY = "qty";
        public static final String DISCOUNT = "discount";
        public static final String PROMO_SLAB_TEXT = "promo_slab_text";
        public static final String GIVEN_UNIT = "given_unit";
        public static final String GIVEN_UNIT_FACTOR = "given_unit_factor";
        public static final String IS_SYNCED = "is_synced";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";

        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Same columns as PromotionModifierEntry. Here TABLE_NAME and the URI segment are both
     * tblt_dm_promotion_modifier.
     */
    public static class DMPromotionModifierEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_modifier";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String PROMO_ID = "promo_id";
        public static final String ORDER_SLAB_STATUS = "order_slab_status";
        public static final String SKU_ID = "sku_id";
        public static final String PRO_MODIFIER_ID = "pro_modifier_id";
        public static final String PRO_MODIFIER_ID_SL = "pro_modifier_id_sl";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Like PromotionSpcsEntry, plus order_id.
     */
    public static class DMPromotionSpcsEntry implements BaseColumns {
        public static final String TABLE_NAME = "tblt_dm_promotion_spcs";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String ORDER_ID = "order_id";
        public static final String SITE_ID = "site_id";
        public static final String PROMOTION_ID = "promotion_id";
        public static final String IS_SYNCED = "is_synced";
        public static final Uri CONTENT_URI = DataContract.BASE_CONTENT_URI.buildUpon()
                .appendPath(TABLE_NAME).build();
    }

    /**
     * Column strings are upper case, so COLUMN_ID stores COLUMN_ID rather than the column_id used
     * elsewhere. Shared lookups by column name must use this class's constants.
     */
    public static class POSSiteEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_site";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String SITE_ID = "SITE_ID";
        public static final String SITE_NAME = "SITE_NAME";
        public static final String ADDRESS = "ADDRESS";
        public static final String MOBILE = "MOBILE";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Upper-case columns, with SITE_ID and ITEM_ID stored as SITE_ID and ITEM_ID.
     */
    public static class POSSKUEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_sku";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String SITE_ID = "SITE_ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String ITEM_NAME = "ITEM_NAME";
        public static final String BAR_CODE = "BAR_CODE";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Upper-case columns except IS_SYNCED, which stores the lower-case is_synced used elsewhere.
     */
    public static class POSSKUStockEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_pos_sku_stock";

        public static final String COLUMN_ID = "COLUMN_ID";
        public static final String ITEM_ID = "ITEM_ID";
        public static final String DEPOT_ID = "DEPOT_ID";
        public static final String QNTY = "QNTY";
        public static final String DATA_SOURCE = "DATA_SOURCE";
        public static final String BQTY = "BQTY";
        public static final String REMARKS = "REMARKS";
        public static final String EUSER = "EUSER";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Account list. account_id also appears in CashMoveTypeEntry, CashSourceEntry and
     * CashMovementEntry under the same string.
     */
    public static class CashFlowAccountsEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_flow_accounts";

        public static final String COLUMN_ID = "column_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String ACCOUNT_NAME= "account_name";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Links a cash_move_id to a cash_type_id and account_id. CashMovementEntry declares all three
     * under the same strings.
     */
    public static class CashMoveTypeEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_move_type";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_MOVE_ID = "cash_move_id";
        public static final String CASH_MOVE_NAME= "cash_move_name";
        public static final String CASH_TYPE_ID = "cash_type_id";
        public static final String ACCOUNT_ID = "account_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Source rows with a balance column. CashMovementEntry declares cash_source_id under the same
     * string.
     */
    public static class CashSourceEntry implements BaseColumns {

        public static final String TABLE_NAME = "tbld_cash_source";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_SOURCE_ID = "cash_source_id";
        public static final String CASH_SOURCE_NAME = "cash_source_name";
        public static final String ACCOUNT_ID = "account_id";
        public static final String BALANCE = "balance";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * Movement rows, each with move, type, account and source ids plus amount, date, note and
     * is_synced.
     */
    public static class CashMovementEntry implements BaseColumns {

        public static final String TABLE_NAME = "tblt_cash_movement";

        public static final String COLUMN_ID = "column_id";
        public static final String CASH_MOVE_ID = "cash_move_id";
        public static final String CASH_TYPE_ID = "cash_type_id";
        public static final String ACCOUNT_ID = "account_id";
        public static final String AMOUNT = "amount";
        public static final String CASH_SOURCE_ID = "cash_source_id";
        public static final String DATE = "date";
        public static final String NOTE = "note";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * URI segment Grv_Reason against TABLE_NAME grv_reason. The column strings Reason_id and
     * Reason_Name are the same as NonProductiveReasonEntity's.
     */
    public static class GrvReasonEntity implements BaseColumns {

        public static final String TABLE_NAME = "grv_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "Reason_id";
        public static final String NAME = "Reason_Name";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Grv_Reason").build();
    }

    /**
     * URI segment Non_Productive_Reason against TABLE_NAME non_productive_reason. Same column
     * strings as GrvReasonEntity.
     */
    public static class NonProductiveReasonEntity implements BaseColumns {

        public static final String TABLE_NAME = "non_productive_reason";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "Reason_id";
        public static final String NAME = "Reason_Name";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Non_Productive_Reason").build();
    }

    /**
     * Builds CONTENT_URI from its own TABLE_NAME Order_Table, so the segment equals
     * PATH_Order_Table. Column strings use mixed case, such as P_Name and P_T_Price.
     */
    public static class ORDER implements BaseColumns {
        public static final String TABLE_NAME = "Order_Table";

        public static final String ID = "ID";

        public static final String DATE = "Date";
        public static final String P_ID = "P_ID";
        public static final String P_NAME = "P_Name";
        public static final String P_ITEM = "P_Item";
        public static final String D_UNIT = "D_Unit";
        public static final String R_UNIT = "R_Unit";
        public static final String ITEM_FACTOR = "Item_Factor";
        public static final String RATE = "Rate";
        public static final String P_QTY = "P_Qty";
        public static final String TAG_ITEM_ID = "Tag_Item_ID";
        public static final String P_DISCOUNT = "P_Discount";
        public static final String P_T_PRICE = "P_T_Price";
        public static final String SP_DISCOUNT = "SP_Discount";
        public static final String DEFAULT_DISCOUNT = "default_discount";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
    }

    /**
     * TABLE_NAME damage_order is the same string as PreReturnOrderMaster.TABLE_NAME. Its URI
     * segment Damage_Order_Table (TPATH_Temp_Damage_Order_Table) differs from that class's path.
     * Its field names mirror their mixed-case values.
     */
    public static class Temp_Damage_Order implements BaseColumns {

        public static final String TABLE_NAME = "damage_order";
        public static final String Order_Ref_No = "Order_Ref_No";
        public static final String Date = "Date";
        public static final String Damage_Type = "Damage_Type";
        public static final String Damage_Reason = "Damage_Reason";
        public static final String Damage_reason_id = "Damage_reason_id";
        public static final String P_Category = "P_Category";
        public static final String P_Item = "P_Item";
        public static final String P_ID = "P_ID";
        public static final String D_Unit = "D_Unit";
        public static final String R_Unit = "R_Unit";
        public static final String Item_Factor = "Item_Factor";
        public static final String Rate = "Rate";
        public static final String P_Qty = "P_Qty";
        public static final String discount_ratio = "discount_ratio";
        public static final String vat_percent = "vat_percent";
        public static final String gst_percent = "gst_percent";
        public static final String P_T_Price = "P_T_Price";
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Damage_Order_Table").build();
    }

    /**
     * URI segment Order_Master_Table against TABLE_NAME order_master.
     */
    public static class OrderMasterEntity implements BaseColumns {

        public static final String TABLE_NAME = "order_master";
        public static final String ID = "id";
        public static final String USER_LOCATION = "user_location";
        public static final String OUTLET_ID = "outlet_id";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_DISTANCE = "outlet_distance";
        public static final String OUTLET_CODE = "outlet_code";
        public static final String DEALER_ID = "dealer_id";
        public static final String D_NAME = "dealer_name";
        public static final String SITE_MSP_ID = "msp_id";
        public static final String ROUTE_ID = "route_id";
        public static final String SR_ID = "sr_id";
        /**
         * OU_ID stores comapny_id, not ou_id as in other classes. Go through this constant when
         * reading the column.
         */
        public static final String OU_ID = "comapny_id";
        public static final String ORDER_TYPE_ID = "otyp_id";
        public static final String DATE = "date";
        public static final String ORDER_STATUS = "status";
        public static final String IS_COLLECTION = "is_collection";
        public static final String IS_SYNCED = "is_synced";
        public static final String ORDER_TIME = "order_time";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String OUTLET_MOBILE = "outlet_mobile";
        public static final String EXCEPTION_ID = "exception_id";
        public static final String EXCEPTION_NOTE = "exception_note";
        public static final String ITEM_PRICE_LIST = "item_price_list";
        public static final String GROUP_ID = "group_id";
        public static final String ORDER_TYPE = "order_type";
        /**
         * Same uid string as OrderDetailsEntity.ORDER_UNIQUE_ID.
         */
        public static final String ORDER_UNIQUE_ID = "uid";
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Order_Master_Table").build();
    }

    /**
     * TABLE_NAME and the URI segment are both Damage_Order_Table_Upload.
     */
    public static class DamageOrderEntity implements BaseColumns {

        public static final String TABLE_NAME = "Damage_Order_Table_Upload";
        public static final String ID = "ID";
        public static final String OutLet_ID = "OutLet_ID";
        public static final String OutLet_Name = "OutLet_Name";
        public static final String Dealer_ID = "Dealer_ID";
        public static final String Dealer_Name = "Dealer_Name";
        public static final String SR_ID = "SR_ID";
        public static final String SR_Group_ID = "SR_Group_ID";
        public static final String Date = "Date";
        public static final String Date_Time = "Date_Time";
        public static final String Payment_Type = "Payment_Type";
        public static final String Damage_Type = "Damage_Type";
        public static final String Damage_Note = "Damage_Note";
        public static final String P_Item = "P_Item";
        public static final String P_Class = "P_Class";
        public static final String P_ID = "P_ID";
        public static final String P_Qty = "P_Qty";
        public static final String Rate = "Rate";
        public static final String P_Total_Price = "P_Total_Price";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Damage_Order_Table_Upload").build();
    }

    /**
     * URI segment Offline_Both_Order_Table (PATH_Both_Order_Table) against TABLE_NAME
     * order_details. Several stored names differ from their constants, for example P_ID is
     * product_id and P_T_PRICE is total_price.
     */
    public static class OrderDetailsEntity implements BaseColumns {

        public static final String TABLE_NAME = "order_details";
        public static final String ID = "id";
        public static final String USER_LOCATION = "user_location";
        public static final String OUTLET_ID = "outlet_id";
        public static final String LINE_KEY = "line_key";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_MOBILE_NUMBER = "mobile_number";
        public static final String ROUTE_ID = "route_id";
        public static final String D_ID = "dealer_id";
        public static final String SR_ID = "sr_id";
        public static final String D_NAME = "dealer_name";
        public static final String P_ID = "product_id";
        public static final String P_NAME = "product_name";
        public static final String P_CODE = "product_code";
        public static final String P_ITEM = "product_category";
        public static final String D_UNIT = "d_unit";
        public static final String R_UNIT = "r_unit";
        public static final String ITEM_FACTOR = "item_factor";
        public static final String RATE = "rate";
        public static final String P_QTY = "product_qty";
        public static final String VAT = "vat";
        public static final String VAT_PERCENT = "vat_percent";
        public static final String EXCISE = "excise";
        public static final String EXCISE_PERCENT = "excise_percent";
        public static final String P_T_PRICE = "total_price";
        public static final String DATE = "date";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String GROUP_ID = "group_id";
        public static final String SP_DISCOUNT = "sp_Discount";
        public static final String DF_DISCOUNT = "df_Discount";
        public static final String PROMO_DISCOUNT = "promo_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String IS_SYNCED = "is_synced";
        public static final String ORDER_TYPE_ID = "otyp_id";
        public static final String ORDER_TIME = "order_time";
        public static final String ORDER_UNIQUE_ID = "uid";
        public static final String TAG_ITEM_ID = "tag_item_id";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Offline_Both_Order_Table").build();
    }

    /**
     * Does not implement BaseColumns, so unlike most classes here it has no _ID constant. It
     * declares only Outlet_ID and Date.
     */
    public static class Order_Visited_TABLE {

        public static final String TABLE_NAME = "Order_Visited_TABLE";
        public static final String Outlet_ID = "Outlet_ID";
        public static final String Date = "Date";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Order_Visited_TABLE").build();
    }

    /**
     * TABLE_NAME and the URI segment are both Note_book_info_New.
     */
    public static class Note_book_info implements BaseColumns {

        public static final String TABLE_NAME = "Note_book_info_New";

        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN ="token";
        public static final String work_type = "work_type";
        public static final String subject_list = "subject_list";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Note_book_info_New").build();
    }

    /**
     * Im_Unique_Id stores Im_unique_id, with a lower-case u.
     */
    public static class Attendance_Image_Sync implements BaseColumns {

        public static final String TABLE_NAME = "tbld_Attendance_Image_Sync";
        public static final String ID = "ID";
        public static final String Im_Name = "Im_Name";
        public static final String Im_Unique_Id = "Im_unique_id";
        public static final String IS_SYNCED = "is_synced";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tbld_Attendance_Image_Sync").build();
    }

    /**
     * URI segment Product_Info_Table against TABLE_NAME product. PRODUCT_ID stores item_code and
     * PRICE stores rate, so the constant names differ from the column names.
     */
    public static class ProductEntity implements BaseColumns {

        public static final String TABLE_NAME = "product";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id";
        public static final String PRODUCT_ID = "item_code";
        public static final String SKU_CODE = "sku_code";
        public static final String NAME = "name";
        public static final String CATEGORY = "category";
        public static final String DEALER_UNIT = "d_unit";
        public static final String RETAIL_UNIT = "r_unit";
        public static final String PRICE = "rate";
        public static final String GRV_PRICE = "grv_price";
        public static final String FACTOR = "factor";
        public static final String MIN_ORDER_QTY = "min_oqty";
        public static final String VAT = "vat";
        public static final String GST = "gst";
        public static final String STOCK = "stock";
        public static final String ITEM_PRICE_LIST_ID = "price_list";
        public static final String GRV_PRICE_LIST_ID = "grv_price_list";
        public static final String SORTING_INDEX = "index_flg";
        public static final String TOKEN = "token";
        public static final String IS_SPECIAL_DIS = "is_special_dis";
        public static final String IMAGE_SHORT = "amim_imic";
        public static final String IMAGE_LARGE = "amim_imgl";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Product_Info_Table").build();
    }

    /**
     * URI segment Distribution_Info_Table against TABLE_NAME distribution. Columns are capitalised
     * (Dealer_ID, Group_ID, ...) except column_id and token.
     */
    public static class DistributionEntity implements BaseColumns {

        public static final String TABLE_NAME = "distribution";
        public static final String COLUMN_ID = "column_id";
        public static final String DEALER_ID = "Dealer_ID";
        public static final String DEALER_NAME = "Dealer_Name";
        public static final String GROUP_ID = "Group_ID";
        public static final String BASE_NAME = "Base_Name";
        public static final String BASE_CODE = "Base_Code";
        public static final String ADDRESS = "Address";
        public static final String MOBILE = "Mobile_No";
        public static final String TOKEN = "token";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Distribution_Info_Table").build();
    }

    /**
     * Attendance rows with mixed-case column strings. The lower-case is_synced matches the other
     * classes.
     */
    public static class Attendance_Data implements BaseColumns {

        public static final String TABLE_NAME = "Attendance_Data_Table";
        public static final String ID = "ID";

        public static final String Outlet_ID = "Outlet_ID";
        public static final String Status = "Status";
        public static final String Order_Date = "Order_Date";
        public static final String Current_Month = "Current_Month";
        public static final String SR_ID = "SR_ID";
        public static final String Group_Id = "Group_Id";
        public static final String Route_ID = "Route_ID";
        public static final String Location = "Location";
        public static final String OutLet_Picture = "OutLet_Picture";
        public static final String Outlet_Name = "Outlet_Name";
        public static final String IS_SYNCED = "is_synced";
        public static final String Date_Time = "Date_Time";
        public static final String Lv_IOM_Remarks = "Lv_IOM_Remarks";
        public static final String From_Date = "From_Date";
        public static final String To_Date = "To_Date";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Attendance_Data_Table").build();
    }

    /**
     * URI segment OutletBank_Table against TABLE_NAME outlet. OUTLET_NAME stores name and
     * OUTLET_CODE stores code.
     */
    public static class OutletEntity implements BaseColumns {

        public static final String TABLE_NAME = "outlet";
        public static final String COLUMN_ID = "column_id";
        public static final String ID = "id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String OUTLET_NAME = "name";
        public static final String NAME_BN = "name_bn";
        public static final String OWNER_NAME = "owner_name";
        public static final String MOBILE_NO = "mobile";
        public static final String OVER_DUE = "over_due";
        public static final String GEO_LON = "geo_lon";
        public static final String GEO_LAT = "geo_lat";
        public static final String IMAGE = "image";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String OUTLET_CODE = "code";
        public static final String OUTLET_ADDRESS = "address";
        public static final String ADDRESS_BN = "address_bn";
        public static final String DELIVERY_SCHEDULE = "delivery_schedule";
        public static final String VAT_TRN = "vat_trn";
        public static final String ROUTE_ID = "route_id";
        public static final String CREDIT_LIMIT = "credit_limit";
        public static final String OUT_STANDING = "out_standing";
        public static final String IS_CREDIT = "is_credit";
        public static final String REFRIGERATOR = "refrigerator";
        public static final String CHANEL = "chanel";
        public static final String SUB_CHANEL = "sub_chanel";
        public static final String SHOP_SIGN = "shop_sign";
        public static final String HAVE_FRIDGE = "have_fridge";
        public static final String AVAILABLE_BALANCE = "available_balance";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("OutletBank_Table").build();
    }

    /**
     * TABLE_NAME and the URI segment are both RouteWise_Outlet_Table.
     */
    public static class RouteWiseOutletEntity implements BaseColumns {

        public static final String TABLE_NAME = "RouteWise_Outlet_Table";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String Outlet_Code = "Outlet_Code";
        public static final String Outlet_ID = "Outlet_ID";
        public static final String Outlet_Name = "Outlet_Name";

        public static final String outlet_serial = "outlet_serial";

        public static final String Outlet_Address = "Outlet_Address";
        public static final String Mobile_No = "Mobile_No";
        public static final String Owner_Name = "Owner_Name";
        public static final String Route_ID = "Route_ID";
        public static final String Group_ID = "Group_ID";
        public static final String geo_lat = "geo_lat";
        public static final String geo_lon = "geo_lon";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("RouteWise_Outlet_Table").build();
    }

    /**
     * URI segment SR_Group_Wise_Route_Table against TABLE_NAME route. ID stores Route_ID and
     * ORGRANIZATION_ID stores OU_ID.
     */
    public static class RouteEntity implements BaseColumns {

        public static final String TABLE_NAME = "route";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";

        public static final String ID = "Route_ID";
        public static final String NAME = "Route_Name";
        public static final String DAY = "Day";
        public static final String SR_ID = "SR_ID";
        public static final String GROUP_ID = "Group_ID";
        public static final String ORGRANIZATION_ID = "OU_ID";
        public static final String BASE_NAME = "Base_Name";
        public static final String BASE_CODE = "Base_Code";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("SR_Group_Wise_Route_Table").build();
    }

    /**
     * URI segment FOC_Program_ALL_Info_Table against TABLE_NAME foc_product. DISCOUNT_PERCENT
     * stores discount_percente and MIN_BUY_QYT stores min_buy_qyt.
     */
    public static class FocProductEntity implements BaseColumns {

        public static final String TABLE_NAME = "foc_product";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String BUY_ITEM_CODE = "buy_item_code";
        public static final String FREE_ITEM_NAME = "free_item_name";
        public static final String FREE_ITEM_CODE = "free_item_code";
        public static final String PROMO_ID = "promo_id";
        public static final String DISCOUNT_PERCENT = "discount_percente";
        public static final String FREE_ITEM_QTY = "free_item_qty";
        public static final String FREE_ITEM_PRICE = "free_item_price";
        public static final String MIN_BUY_QYT = "min_buy_qyt";
        public static final String MAX_BUY_QTY = "max_buy_qty";
        public static final String END_DATE = "end_date";

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("FOC_Program_ALL_Info_Table").build();

    }

    /* Inner class that defines the table contents of the product info table */
    public static class Sync_Product_Info implements BaseColumns {
        /**
         * TABLE_NAME and the URI segment are both Sync_Product_Info_Table.
         */
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_Product_Info_Table").build();
        public static final String TABLE_NAME = "Sync_Product_Info_Table";
        public static final String COLUMN_ID = "column_id";
        public static final String Item_Id = "Item_Id";
        public static final String Item_Code = "Item_Code";
        public static final String Item_Name = "Item_Name";
        public static final String Item_Price_List = "Item_Price_List";
        /**
         * Item_Category stores Category_Name, not a name matching the constant.
         */
        public static final String Item_Category = "Category_Name";
        public static final String SKU_amim_imgl = "amim_imgl";
        public static final String category_Showing_seqn = "category_Showing_seqn";
        public static final String D_Unit = "D_Unit";
        public static final String R_Unit = "R_Unit";
        public static final String Grv_Item_Price = "Grv_Item_Price";
        public static final String Grv_Item_Price_List = "Grv_Item_Price_List";
        public static final String Item_Vat = "Item_Vat";
        public static final String Item_gst = "Item_gst";
        public static final String Item_Factor = "Item_Factor";
        public static final String Item_Rate = "Item_Rate";

    }

    /**
     * TABLE_NAME and URI segment are both Sync_t_prices_detail.
     */
    public static class Sync_t_prices_detail implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_t_prices_detail").build();
        public static final String TABLE_NAME = "Sync_t_prices_detail";
        public static final String COLUMN_ID = "column_id";
        public static final String Item_ID = "Item_ID";
        public static final String Item_Code = "Item_Code";
        public static final String Item_Price = "Item_Price";
        public static final String Item_Factor = "Item_Factor";

    }


    /**
     * TABLE_NAME and URI segment are both Sync_T_Promotion_Table.
     */
    public static class Sync_T_Promotion implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("Sync_T_Promotion_Table").build();
        public static final String TABLE_NAME = "Sync_T_Promotion_Table";
        public static final String COLUMN_ID = "column_id";
        public static final String Promotion_ID = "Promotion_ID";
        public static final String FOC_CRT_PCS_Type = "FOC_CRT_PCS_Type";
        public static final String FOC_Type_Single_Multiple = "FOC_Type_Single_Multiple";
        public static final String discount_type = "discount_type";
        public static final String promo_type = "promo_type";
    }

    /**
     * URI segment tblt_pre_return_order_master against TABLE_NAME damage_order, the same table
     * string as Temp_Damage_Order. The two classes differ in URI and declared columns.
     */
    public static class PreReturnOrderMaster implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_pre_return_order_master").build();
        public static final String TABLE_NAME = "damage_order";
        public static final String ID = "id";
        public static final String DEPO_ID = "depo_id";
        public static final String SITE_ID = "site_id";
        public static final String OU_ID = "ou_id";
        public static final String ROUTE_ID = "route_id";
        public static final String Group_ID = "group_id";
        public static final String EMP_ID = "emp_id";
        public static final String DATE = "date";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String IS_SYNCED = "is_synced";
        public static final String SITE_CODE = "site_code";
        public static final String DISTANCE = "distance";
        public static final String Price_list = "price_list";
        public static final String PARTY_GRV_NUMBER = "party_grv_number";
        public static final String PARTY_GRV_DATE = "party_grv_date";
        public static final String RETURN_ID = "return_id";
    }

    /**
     * URI segment tblt_pre_return_order_details against TABLE_NAME damage_order_details.
     * RETURN_TYPE stores retrun_type.
     */
    public static class PreReturnOrderDetails implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tblt_pre_return_order_details").build();
        public static final String TABLE_NAME = "damage_order_details";
        public static final String ID = "id";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String QUANTITY_RETURNED = "quantity_returned";
        public static final String ORDER_REF_NO = "order_ref_no";
        public static final String DISCOUNT_RATIO = "discount_ratio";
        public static final String CTN_SIZE = "ctn_size";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String GST_PERCENT = "gst_percent";
        public static final String VAT_PERCENT = "vat_percent";
        public static final String TOTAL_AMOUNT = "total_amount";
        public static final String EXPIRY_DATE = "expiry_date";
        public static final String REASON_ID = "reason_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String PRODUCT_ID = "product_id";
        public static final String RETURN_TYPE = "retrun_type";
        public static final String RETURN_ID = "return_id";

    }

    /**
     * URI literal and TABLE_NAME are both tblt_today_challan (PATH_TODAY_CHALLAN).
     */
    public static class TodaysChallanEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_challan").build();

        public static final String TABLE_NAME = "tblt_today_challan";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String DEALER_ID = "dealer_id";
        public static final String ROUTE_ID = "route_id";
        public static final String ROUTE_NAME = "route_name";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String SKU_PRINT_NAME = "sku_print_name";
        public static final String RATE = "rate";
        public static final String QUANTITY = "quantity";
        public static final String DISCOUNT = "discount";
        public static final String PRICE = "price";
        public static final String TOKEN = "token";
        public static final String ORDER_DATE = "order_date";
        public static final String DELIVERY_DATE = "delivery_date";

    }

    /**
     * Discount-percentage rows keyed by zone_id with a min_amount and a start/end date range.
     */
    public static class MemoPromotionEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_memo_promotion").build();

        public static final String TABLE_NAME = "tblt_memo_promotion";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String MIN_AMOUNT = "min_amount";
        public static final String DISCOUNT_PERCENTAGE = "discount_percentage";
        public static final String ZONE_ID = "zone_id";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";

    }

    /**
     * URI literal and TABLE_NAME are both tblt_today_return_memo.
     */
    public static class TodaysReturnMemoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_return_memo").build();

        public static final String TABLE_NAME = "tblt_today_return_memo";
        public static final String COLUMN_ID = "column_id";
        public static final String TOKEN = "token";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ORDER_DATE = "order_date";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String QUANTITY = "quantity";
        public static final String RATE = "rate";
        /**
         * Stored as reasion. Reference it through this constant.
         */
        public static final String REASION = "reasion";


    }


    /**
     * Two URIs over the single table tblt_today_memo. CONTENT_URI_GROUP_BY appends
     * tblt_today_memo_group_by (PATH_TODAY_MEMO_GROUP_BY).
     */
    public static class TodaysMemoEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_memo").build();

        public static final Uri CONTENT_URI_GROUP_BY = BASE_CONTENT_URI.buildUpon().
                appendPath("tblt_today_memo_group_by").build();

        public static final String TABLE_NAME = "tblt_today_memo";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String ORDER_ID = "order_id";
        public static final String ROUTE_ID = "route_id";
        public static final String GROUP_ID = "group_id";
        public static final String DEALER_ID = "dealer_id";
        public static final String PRODUCT_CODE = "product_code";
        public static final String PRODUCT_NAME = "product_name";
        public static final String SKU_PRINT_NAME = "sku_print_name";
        public static final String RATE = "rate";
        public static final String QUANTITY = "quantity";
        public static final String DISCOUNT = "discount";
        public static final String TOTAL_PRICE = "total_price";
        public static final String TOKEN = "token";
        public static final String ORDER_DATE = "order_date";
        public static final String DELIVERY_DATE = "delivery_date";
        public static final String SR_NAME = "sr_name";
        public static final String SR_MOBILE = "sr_mobile";
        public static final String OUTLET_NAME = "outlet_name";
        public static final String OUTLET_ADDRESS = "outlet_address";
        public static final String OUTLET_OWNER = "outlet_owner";
        public static final String OUTLET_MOBILE = "outlet_mobile";
        public static final String PRINT_OUTLET_NAME = "print_outlet_name";
        public static final String PRINT_OUTLET_ADDRESS = "print_outlet_address";
        public static final String ROUTE_NAME = "route_name";
        public static final String DEALER_NAME = "dealer_name";
        public static final String DEALER_MOBILE = "dealer_mobile";
        public static final String GROUP_NAME = "group_name";
        public static final String BASE_NAME = "base_name";
        public static final String ZONE_CODE = "zone_code";
        public static final String BASE_CODE = "base_code";

    }

    /**
     * URI literal and TABLE_NAME are both tbld_out_of_stock. It pairs depot_id with item_id.
     */
    public static class OutOfStock implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tbld_out_of_stock").build();

        public static final String TABLE_NAME = "tbld_out_of_stock";
        public static final String COLUMN_ID = "column_id";
        public static final String DEPOT_ID = "depot_id";
        public static final String ITEM_ID = "item_id";

    }

    /**
     * URI literal and TABLE_NAME are both tblt_sr_credit_invoice_mapping
     * (PATH_SR_CREDIT_INVOICE_MAPPING).
     */
    public static class CashCustomerCreditEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_sr_credit_invoice_mapping").build();

        public static final String TABLE_NAME = "tblt_sr_credit_invoice_mapping";
        public static final String COLUMN_ID = "column_id";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String TRN_TYPE = "trn_type";
        public static final String STATUS_ID = "status_id";
        public static final String TRIP_ID = "trip_id";
        public static final String INVOICE_CODE = "invoice_code";
        public static final String REQUEST_AMOUNT = "request_amount";
        public static final String COLLECTION_AMOUNT = "collection_amount";
        public static final String INVOICE_AMOUNT = "invoice_amount";
        public static final String DATE = "date";
        public static final String TOKEN = "token";
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * URI literal and TABLE_NAME are both tblt_van_pre_order. It declares a line_id column on the
     * header as well as order_id.
     */
    public static class VanPreOrderEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_pre_order").build();

        public static final String TABLE_NAME = "tblt_van_pre_order";
        public static final String COLUMN_ID = "column_id";
        public static final String OUTLET_ID = "outlet_id";
        public static final String LINE_ID = "line_id";
        public static final String ORDER_ID = "order_id";
        public static final String SR_ID = "sr_id";
        public static final String SITE_ID = "site_id";
        public static final String DEPO_ID = "depo_id";
        public static final String OU_ID = "ou_id";
        public static final String COLLECTION_TYPE = "collection_type";
        public static final String ORDER_DATE = "order_date";
        public static final String TOKEN = "token";
        public static final String STATUS = "status";
        public static final String LAT = "lat";
        public static final String LON = "lon";
        public static final String REASON_ID = "reason_id";
        public static final String SITE_NAME = "site_name";
        public static final String SITE_TRN = "site_trn";
        public static final String SR_NAME = "sr_name";
        public static final String TRIP_ID = "trip_id";
        public static final String STATUS_ID = "status_id";
        public static final String IS_SYNCED = "is_synced";
        public static final String DISTANCE = "distance";
    }

    /**
     * URI literal and TABLE_NAME are both tblt_van_pre_order_line. It has confirm and delivery
     * variants of discounts and quantities but no order-stage ones.
     */
    public static class VanPreOrderLineEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tblt_van_pre_order_line").build();

        public static final String COLUMN_ID = "column_id";
        public static final String TABLE_NAME = "tblt_van_pre_order_line";
        public static final String ORDER_LINE_ID = "order_line_id";
        public static final String ORDER_ID = "order_id";
        public static final String TRIP_ID = "trip_id";
        public static final String UNIT_PRICE = "unit_price";
        public static final String PCS_PRICE = "pcs_price";
        public static final String CONFIRM_QTY = "confirm_qty";
        public static final String CTN_SIZE = "ctn_size";
        public static final String GST = "gst";
        public static final String VAT = "vat";
        public static final String TOTAL_GST = "total_gst";
        public static final String TOTAL_VAT = "total_vat";
        public static final String TOTAL_DISCOUNT = "total_discount";
        public static final String NET_AMOUNT = "net_amount";
        public static final String TOKEN = "token";
        public static final String CONFIRM_DISCOUNT = "confirm_discount";
        public static final String PRODUCT_ID = "product_id";
        public static final String PRODUCT_NAME = "product_name";
        public static final String DELIVARY_QTY = "delivary_qty";
        public static final String DELIVERY_DISCOUNT = "delivery_discount";
        public static final String PROMO_REF = "promo_ref";
        public static final String TOTAL_DELIVERED_AMOUNT = "total_delivered_amount";
        public static final String TOTAL_CONFIRMED_AMOUNT = "total_confirmed_amount";
        public static final String IS_SYNCED = "is_synced";
        public static final String ROUND_AMOUNT = "round_amount";
        public static final String DEF_DISCOUNT_CONFIRM = "def_discount_confirm";
        public static final String DEF_DISCOUNT_DELIVERY = "def_discount_delivery";
        public static final String PROMO_DISCOUNT_CONFIRM = "promo_discount_confirm";
        public static final String PROMO_DISCOUNT_DELIVERY = "promo_discount_delivery";
    }


    /**
     * URI segment tm_locm against TABLE_NAME location. Its id is what
     * LocationCompanyEntry.LOCATION_ID and LocationDetailsEntry.LOCATION_ID use, both stored as
     * location_id.
     */
    public static class LocationMasterEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_locm").build();
        public static final String TABLE_NAME = "location";
        public static final String ID = "id";
        public static final String NAME = "name";
    }


    /**
     * URI segment tm_lcmp against TABLE_NAME location_company. LocationDepartmentEntry and
     * LocationDetailsEntry both store the company reference as company_id.
     */
    public static class LocationCompanyEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_lcmp").build();
        public static final String TABLE_NAME = "location_company";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String LOCATION_ID = "location_id";
    }

    /**
     * URI segment tm_ldpt against TABLE_NAME location_dpt. Its COMPANY_ID links upward by the
     * company_id string.
     */
    public static class LocationDepartmentEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_ldpt").build();
        public static final String TABLE_NAME = "location_dpt";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String COMPANY_ID = "company_id";
    }

    /**
     * URI segment tm_lsct against TABLE_NAME location_section. DPT_ID stores dpt_id, while
     * LocationDetailsEntry.DPT_ID stores department_id, so the two tables name the department
     * column differently.
     */
    public static class LocationSectionEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_lsct").build();
        public static final String TABLE_NAME = "location_section";
        public static final String ID = "id";
        public static final String NAME = "name";
        public static final String DPT_ID = "dpt_id";
    }

    /**
     * URI segment tm_ltyp against TABLE_NAME location_type.
     */
    public static class LocationTypeEntry implements BaseColumns {
        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon().appendPath("tm_ltyp").build();
        public static final String TABLE_NAME = "location_type";
        public static final String ID = "id";
        public static final String NAME = "name";
    }

    /**
     * URI segment tm_locd against TABLE_NAME location_details. It carries location_id, company_id,
     * department_id, section_id and type_id together with code, name, time and geo columns.
     */
    public static class LocationDetailsEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tm_locd").build();

        public static final String TABLE_NAME = "location_details";
        public static final String ID = "id";
        public static final String LOCATION_ID = "location_id";
        public static final String CODE = "location_code";
        public static final String COMP_ID = "company_id";
        public static final String DPT_ID = "department_id";
        public static final String SECTION_ID = "section_id";
        public static final String TYPE_ID = "type_id";
        public static final String NAME = "location_name";
        public static final String TIME = "location_time";
        public static final String GEO_LAT = "geo_lat";
        public static final String GEO_LON = "geo_lon";
        public static final String GEO_ADRS = "geo_adrs";
        public static final String IS_SYNCED = "is_synced";

    }

    public static class User implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        public static final String TABLE_NAME = "user";
        public static final String NAME = "name";
        public static final String STAFF_ID = "staffId";
        public static final String EMP_ID = "empId";
        public static final String DESIGNATION = "designation";
        public static final String IMAGE = "image";
        public static final String CREATED_AT = "created_at";
        public static final String STATUS = "status";
    }

    /**
     * Same fm_eftm URI as User and FirebaseTokenEntry. The TABLE_NAME string is notiification.
     */
    public static class Notification implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        public static final String TABLE_NAME = "notiification";
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String MSG = "msg";
        public static final String IMAGE = "image";
        public static final String CREATED_AT = "created_at";
        public static final String STATUS = "status";
    }

    /**
     * Same fm_eftm URI as User and Notification, against TABLE_NAME fb_token.
     */
    public static class FirebaseTokenEntry implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("fm_eftm").build();

        public static final String TABLE_NAME = "fb_token";
        public static final String ID = "id";
        public static final String AEMP_ID = "aemp_id";
        public static final String EFTM_TOKN = "eftm_tokn";
        public static final String IS_SYNCED = "is_synced";

    }

    /**
     * URI literal and TABLE_NAME are both tm_phbk (PATH_TM_PHBK). IS_GROP stores is_grop.
     */
    public static class NotePhoneBook implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("tm_phbk").build();

        public static final String TABLE_NAME = "tm_phbk";
        public static final String COLUMN_ID = "column_id";
        public static final String PHBK_ID = "phbk_id";
        public static final String PHBK_CODE = "phbk_code";
        public static final String PHBK_NAME = "phbk_name";
        public static final String IS_GROP = "is_grop";
        public static final String IS_SYNCED = "is_synced";


    }

    /**
     * URI literal and TABLE_NAME are both default_discount (PATH_DEFAULT_DISCOUNT_TABLE).
     */
    public static class DefaultDiscountEntity implements BaseColumns {

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("default_discount").build();

        public static final String TABLE_NAME = "default_discount";
        public static final String COLUMN_ID = "column_id";
        public static final String PRODUCT_ID = "product_id";
        public static final String SKU_CODE = "sku_code";
        public static final String DISCOUNT = "discount";
    }

    /**
     * URI segment MSP_Item_MSP_Locally_New against TABLE_NAME msp_product. ID stores MSP_ID,
     * PRODUCT_ID stores MSP_Item_ID and STATUS stores Status_ID.
     */
    public static class MspProductEntity implements BaseColumns{

        public static final Uri CONTENT_URI = BASE_CONTENT_URI.buildUpon()
                .appendPath("MSP_Item_MSP_Locally_New").build();

        public static final String TABLE_NAME = "msp_product";
        public static final String ID = "MSP_ID";
        public static final String COLUMN_ID = "column_id";
        public static final String PRODUCT_ID = "MSP_Item_ID";
        public static final String QTY = "MSP_Item_Qty";
        public static final String STATUS = "Status_ID";

    }
}
