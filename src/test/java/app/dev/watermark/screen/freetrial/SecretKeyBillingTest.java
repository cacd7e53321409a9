/*
 * Checks SecretKeyBilling.verifyPurchase against a freshly made RSA key pair. The purchase JSON is
 * signed with SHA1withRSA, and both the signature and the public key are Base64 encoded.
 * Verification must pass for the untouched data, fail for altered data and fail with
 * Constant.myBase64Key. The test also expects IOException for a key string that is not encoded key
 * data.
 */
package app.dev.watermark.screen.freetrial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import app.dev.watermark.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class SecretKeyBillingTest {

    @Test
    public void aPurchaseVerifiesOnlyWithItsKeyAndUntouched() throws Exception {
        // The provider's default RSA key size is used; each run gets a new key pair.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"key_monthly_free_trial\",\"purchaseState\":0}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        // getEncoded gives the X.509 SubjectPublicKeyInfo form of the public key, which
        // verifyPurchase receives as Base64.
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(SecretKeyBilling.verifyPurchase(key, json, signature));
        // Changing a single character of the orderId must break the signature check.
        assertFalse(SecretKeyBilling.verifyPurchase(key, json.replace("GPA.1", "GPA.2"), signature));
        assertFalse(SecretKeyBilling.verifyPurchase(Constant.myBase64Key, json, signature));
        // For this string the method is expected to throw IOException rather than return false.
        assertThrows(IOException.class, () -> SecretKeyBilling.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", json, signature));
    }
}
