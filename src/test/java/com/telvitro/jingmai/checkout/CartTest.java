/*
 * Runs the shopping cart screen under Robolectric against the in-process TestServer, signed in as
 * user 1 through the app's preferences. Cart lines are seeded straight into the store, the cart
 * activity is opened, and each tap on a count, checkbox, delete or settle control is checked
 * against both the totals shown in the fragment's data binding and the lines kept in the store.
 */
package com.telvitro.jingmai.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.TestServer;
import com.telvitro.jingmai.databinding.FragmentNewShopingCartBinding;
import com.telvitro.jingmai.server.Store;
import com.telvitro.jingmai.ui.acy.EditOrderActivity;
import com.telvitro.jingmai.ui.shopmall.activity.ShopCartActivity;
import com.telvitro.jingmai.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cart (GoodsDetails' cart icon opens ShopCartActivity) against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public TestServer backend = new TestServer();

    private Store.User user;
    /**
     * Binding of the cart fragment, set by open and used by every assertion after it.
     */
    private FragmentNewShopingCartBinding cart;

    @Before
    public void signIn() {
        Store store = backend.server.store();
        user = store.users.get(1);
        PreferencesUtils.getInstance().putString("user_id", "1");
        PreferencesUtils.getInstance().putString("access_token", store.newToken(1));
    }

    private void addToCart(int sizeId, int count) {
        Store.CartLine line = new Store.CartLine();
        // The line id is derived from sizeId, so adding the same sizeId twice would give two lines
        // with one id.
        line.id = 9000 + sizeId;
        line.sizeId = sizeId;
        line.count = count;
        user.cart.add(line);
    }

    private void open() {
        ShopCartActivity activity = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView() != null);
        // The binding is looked up from the fragment's view, which exists only after the await
        // above.
        cart = DataBindingUtil.findBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragment).getView());
        // A non-empty total marks the cart reply as rendered; the tests read the screen only after
        // it.
        TestServer.await(() -> cart.fragmentShopCartAllPrice.getText().length() > 0);
    }

    /**
     * Shop rows hold an inner goods list, so a goods row is addressed by shop index and then row
     * index within that shop.
     */
    private View goods(int shop, int row) {
        RecyclerView shops = cart.fragmentShopCartGoodsRv;
        RecyclerView rows = shops.getChildAt(shop).findViewById(R.id.goodsRv);
        return rows.getChildAt(row);
    }

    @Test
    public void countsTicksTotalsAndDeleteGoToTheServer() {
        addToCart(1011, 2);
        addToCart(2011, 1);
        open();
        // Two of sizeId 1011 and one of 2011 give 188.80; the next step shows 1011 costs 59.90, so
        // 2011 costs 69.00.
        assertEquals("合计：￥ 188.80", cart.fragmentShopCartAllPrice.getText().toString());

        goods(0, 0).findViewById(R.id.plusTv).performClick();
        // One more 1011 adds 59.90: 188.80 + 59.90 = 248.70, and the server line count becomes 3.
        TestServer.await(() -> cart.fragmentShopCartAllPrice.getText().toString().equals("合计：￥ 248.70"));
        assertEquals(3, user.cart.get(0).count);
        assertEquals("3", ((TextView) goods(0, 0).findViewById(R.id.numTv)).getText().toString());

        goods(1, 0).findViewById(R.id.goodsCheckbox).performClick();
        // Unticking the second shop's 2011 leaves only the three 1011: 3 × 59.90 = 179.70.
        TestServer.await(() -> cart.fragmentShopCartAllPrice.getText().toString().equals("合计：￥ 179.70"));
        assertFalse(user.cart.get(1).checked);

        cart.shopCartManagerBtn.performClick();
        // In manager mode delete removes the ticked lines, so 1011 goes and the unticked 2011 is
        // the only line left.
        cart.fragmentShopCartDelete.performClick();
        TestServer.await(() -> cart.fragmentShopCartGoodsRv.getAdapter().getItemCount() == 1);
        assertEquals(1, user.cart.size());
        assertEquals(2011, user.cart.get(0).sizeId);

        cart.fragmentShopCartNormalCheckbox.performClick();
        // The select-all box ticks the remaining line, and the settle button then counts one item.
        TestServer.await(() -> user.cart.get(0).checked && cart.fragmentShopCartSettle.getText().toString().equals("结算(1)"));
        cart.fragmentShopCartSettle.performClick();
        assertEquals(EditOrderActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyCartShowsItsEmptyLayoutAndCannotBeSettled() {
        open();
        assertEquals(View.VISIBLE, cart.emptyLayout.getVisibility());
        // With nothing in the cart, settle refuses with a toast rather than opening the order
        // screen.
        cart.fragmentShopCartSettle.performClick();
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
    }
}
