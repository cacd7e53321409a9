package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;

import app.dev.watermark.screen.iap.MyBillingClient;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.b0_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BillingManagerWeeklySaleLaunchTask implements Runnable
{
    final BillingManagerWeeklySale weeklySale;
    final Activity activity;

    public BillingManagerWeeklySaleLaunchTask( BillingManagerWeeklySale weeklySale, Activity activity )
    {
        this.weeklySale = weeklySale;
        this.activity = activity;
    }

    private static void startPurchaseFlows( Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList )
    {
        Iterator iterator = productDetailsList.iterator();

        while ( iterator.hasNext() )
        {
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String offerToken = productDetails.d().get( 0 ).b();
            ArrayList productDetailsParamsList = new ArrayList<>();
            j_2 productDetailsParamsBuilder = new j_2();
            productDetailsParamsBuilder.c( productDetails );
            productDetailsParamsBuilder.b( offerToken );
            productDetailsParamsList.add( productDetailsParamsBuilder.a() );
            i_2 billingFlowParamsBuilder = new i_2();
            billingFlowParamsBuilder.b( productDetailsParamsList );
            n_2
                billingFlowParams
                = billingFlowParamsBuilder.a();
            MyBillingClient.getInstance( activity ).d( activity, billingFlowParams );
        }

    }

    @Override
    public void run()
    {
        MyBillingClient.setListener( this.weeklySale.purchasesUpdatedListener );
        ArrayList weeklySaleProductList = new ArrayList<>();
        c0_2 productBuilder = new c0_2();
        productBuilder.b( "key_weekly_free_trial" );
        productBuilder.c();
        weeklySaleProductList.add( productBuilder.a() );
        b0_2 queryParamsBuilder = new b0_2();
        queryParamsBuilder.a( weeklySaleProductList );
        e0_2 getProductDetailsQueryParams = new e0_2( queryParamsBuilder );
        ProductDetailsResponseListener
            get
            = ( billingResult, productDetailsList ) -> startPurchaseFlows( this.activity, billingResult, productDetailsList );
            MyBillingClient.getInstance( this.activity ).e( getProductDetailsQueryParams, get );
    }
}
