/*
 * Starts the purchase flow for the weekly free-trial subscription. It registers the owning
 * BillingManagerWeeklySale's purchasesUpdatedListener with MyBillingClient, queries details for
 * "key_weekly_free_trial", and launches one billing flow for each product returned, using each
 * product's first offer.
 */
package app.dev.watermark.screen.freetrial.saleoff;

import android.app.Activity;

import app.dev.watermark.screen.iap.MyBillingClient;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BillingManagerWeeklySaleLaunchTask implements Runnable
{
    /**
     * Supplies the purchase listener, so results of the launched flow reach its handlePurchase.
     */
    final BillingManagerWeeklySale weeklySale;
    /**
     * Used both to get the client and to host the billing flow once details arrive.
     */
    final Activity activity;

    public BillingManagerWeeklySaleLaunchTask( BillingManagerWeeklySale weeklySale, Activity activity )
    {
        this.weeklySale = weeklySale;
        this.activity = activity;
    }

    /**
     * Ignores billingResult and walks whatever list arrives, so an empty list launches nothing.
     * Each product gets its own BillingFlowParams, holding that product and the offer token from
     * the first entry of its offer list; a product whose offer list is empty throws at get(0).
     */
    static void startPurchaseFlows( Activity activity, BillingResult billingResult, List<ProductDetails> productDetailsList )
    {
        Iterator iterator = productDetailsList.iterator();

        while ( iterator.hasNext() )
        {
            ProductDetails productDetails = (ProductDetails) iterator.next();
            String offerToken = productDetails.getSubscriptionOfferDetails().get( 0 ).getOfferToken();
            ArrayList productDetailsParamsList = new ArrayList<>();
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            productDetailsParamsBuilder.setProductDetails( productDetails );
            productDetailsParamsBuilder.setOfferToken( offerToken );
            productDetailsParamsList.add( productDetailsParamsBuilder.build() );
            BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
            billingFlowParamsBuilder.setProductDetailsParamsList( productDetailsParamsList );
            BillingFlowParams
                billingFlowParams
                = billingFlowParamsBuilder.build();
            MyBillingClient.getInstance( activity ).launchBillingFlow( activity, billingFlowParams );
        }

    }

    @Override
    public void run()
    {
        // Set before the query so the result of the flow launched later reaches the weekly
        // manager's listener, not a previously registered one.
        MyBillingClient.setListener( this.weeklySale.purchasesUpdatedListener );
        ArrayList weeklySaleProductList = new ArrayList<>();
        QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
        productBuilder.setProductId( "key_weekly_free_trial" );
        productBuilder.setProductType(BillingClient.ProductType.SUBS);
        weeklySaleProductList.add( productBuilder.build() );
        QueryProductDetailsParams.Builder queryParamsBuilder = QueryProductDetailsParams.newBuilder();
        queryParamsBuilder.setProductList( weeklySaleProductList );
        QueryProductDetailsParams getProductDetailsQueryParams = queryParamsBuilder.build();
        ProductDetailsResponseListener
            get
            = ( billingResult, productDetailsList ) -> startPurchaseFlows( this.activity, billingResult, productDetailsList );
            // The response is asynchronous; the lambda captures the activity, so the flow is
            // launched from it once details arrive.
            MyBillingClient.getInstance( this.activity ).queryProductDetailsAsync( getProductDetailsQueryParams, get );
    }
}
