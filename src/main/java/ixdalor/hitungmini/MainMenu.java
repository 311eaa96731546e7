/*
 * Hosts eight calculator pages in a ViewPager and mirrors them as action bar navigation tabs, with
 * extra ways to switch pages: a context menu on one view, an options item that shows
 * DialogPilihMenu, and the public setPosisiHalamanBar. Selecting a tab moves the pager and
 * selecting a page selects the tab, so both stay on the same index from 0 to 7. The tab order in
 * tambahTab, the position switch in PagerAdapters.getItem, the context menu item order and the ID_
 * constants minus 100 are matched by index alone and must all agree. Every page change also hides
 * the soft keyboard.
 */
package ixdalor.hitungmini;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import ixdalor.hitungmini.fragment.DialogPilihMenu;
import ixdalor.hitungmini.fragment.FragmentBerat;
import ixdalor.hitungmini.fragment.FragmentKimia;
import ixdalor.hitungmini.fragment.FragmentLuas;
import ixdalor.hitungmini.fragment.FragmentPanjang;
import ixdalor.hitungmini.fragment.FragmentPeriodik;
import ixdalor.hitungmini.fragment.FragmentSatVolume;
import ixdalor.hitungmini.fragment.FragmentSuhu;
import ixdalor.hitungmini.fragment.FragmentVolume;

import java.lang.reflect.Field;

public class MainMenu extends ActionBarActivity {

    private ActionBar aksibar;
    private ViewPager viewpager;
    private View viewumpan;
    private static final String judulapp="Penghitung Mini";
    /**
     * Context menu item ids; each value minus 100 is the page index it opens, e.g. ID_SATUANBERAT
     * 103 opens page 3.
     */
    private static final int ID_SUHU=100,ID_LUAS=101,ID_VOLUME=102,ID_SATUANBERAT=103,ID_SATUANPANJANG=104,ID_SATUANVOLUME=105,ID_TABELPERIODIK=106,ID_KIMIA=107;

    /**
     * Each holds the latest fragment PagerAdapters built for its page; it stays null until that
     * page is first built and is replaced whenever the adapter builds the page again.
     */
    FragmentSuhu fragsuhu;
    FragmentKimia fragkimia;
    FragmentBerat fragberat;
    FragmentLuas fragluas;
    FragmentSatVolume fragsatvolume;
    FragmentPeriodik fragtabelperiodik;
    FragmentPanjang fragpanjang;
    FragmentVolume fragvolume;

    PagerAdapters pagerAdapters;

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.mainmenu);
        // Runs before the action bar is set up, so the changed ViewConfiguration is already in
        // place when the action bar and its menu are created.
        munculMenuAction(this);
        aksibar = getSupportActionBar();
        aksibar.setTitle(judulapp);
        // Tabs navigation mode must be set before tambahTab adds tabs.
        aksibar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        pagerAdapters=new PagerAdapters(getSupportFragmentManager());
        viewpager=(ViewPager)findViewById(R.id.pager);
        viewpager.setAdapter(pagerAdapters);
        viewpager.setOnPageChangeListener(listenerviewpager);
        viewumpan=findViewById(R.id.viewumpan);
        // Long-pressing viewumpan opens the menu built in onCreateContextMenu; the same view also
        // supplies the window token used to hide the keyboard.
        registerForContextMenu(viewumpan);
        // Runs last because selecting a tab calls listenertab, which uses viewpager, so the pager
        // and its adapter must already exist.
        tambahTab();
    }

    //Method ini berguna untuk menambahkan tab ketika aplikasi dibuka. Fitur tab diambil dari Action Bar (Navigation Tabs)
    private void tambahTab(){
        // The order of these calls is the page order: the first tab is position 0 in
        // PagerAdapters.getItem, the last is position 7.
        aksibar.addTab(aksibar.newTab().setText(R.string.suhu).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.luas).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.volume).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.satuanberat).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.satuanpanjang).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.satuanvolume).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.tabelperiodik).setTabListener(listenertab));
        aksibar.addTab(aksibar.newTab().setText(R.string.kimia).setTabListener(listenertab));
    }

    //Method ini berguna untuk menambahkan pilihan action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    //Method ini berguna untuk memberikan aksi / tindakan ketika pilihan tertentu dipilih
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The super result is ignored; only the three ids below are handled, and any other id
        // returns false so the framework keeps processing it.
        super.onOptionsItemSelected(item);
        switch(item.getItemId()){
            case R.id.action_menuhitungan:munculMenuHitung();
                return true;
            case R.id.action_keluar:finish();
                return true;
            case R.id.action_settings:Intent intent = new Intent(this, TentangAplikasi.class);
                startActivity(intent);
                return true;
            default:return false;

        }
    }

    //Method ini berguna untuk menampilkan menu konteks nantinya
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Pilih Menu Hitungan");
        // Items are added in page order with ids 100 to 107, so onContextItemSelected can map each
        // id to exactly one page.
        menu.add(Menu.NONE,ID_SUHU,Menu.NONE,"Konversi Suhu");
        menu.add(Menu.NONE,ID_LUAS,Menu.NONE,"Luas Bangun Ruang");
        menu.add(Menu.NONE,ID_VOLUME,Menu.NONE,"Volume Bangun Ruang");
        menu.add(Menu.NONE,ID_SATUANBERAT,Menu.NONE,"Konversi Satuan Berat");
        menu.add(Menu.NONE,ID_SATUANPANJANG,Menu.NONE,"Konversi Satuan Panjang");
        menu.add(Menu.NONE,ID_SATUANVOLUME,Menu.NONE,"Konversi Satuan Volume");
        menu.add(Menu.NONE,ID_TABELPERIODIK,Menu.NONE,"Tabel Periodik Unsur");
        menu.add(Menu.NONE,ID_KIMIA,Menu.NONE,"Perhitungan Kimia");
    }

    //Method ini berguna untuk memberikan aksi / tindakan pilihan menu konteks
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        super.onContextItemSelected(item);
        // Each case sets the tab and the pager to the same index; for example, choosing "Konversi
        // Satuan Panjang" gives ID_SATUANPANJANG 104, which selects tab 4 and page 4.
        switch (item.getItemId()) {
            case ID_SUHU:
                aksibar.setSelectedNavigationItem(0);
                viewpager.setCurrentItem(0);
                return true;
            case ID_LUAS:
                aksibar.setSelectedNavigationItem(1);
                viewpager.setCurrentItem(1);
                return true;
            case ID_VOLUME:
                aksibar.setSelectedNavigationItem(2);
                viewpager.setCurrentItem(2);
                return true;
            case ID_SATUANBERAT:
                aksibar.setSelectedNavigationItem(3);
                viewpager.setCurrentItem(3);
                return true;
            case ID_SATUANPANJANG:
                aksibar.setSelectedNavigationItem(4);
                viewpager.setCurrentItem(4);
                return true;
            case ID_SATUANVOLUME:
                aksibar.setSelectedNavigationItem(5);
                viewpager.setCurrentItem(5);
                return true;
            case ID_TABELPERIODIK:
                aksibar.setSelectedNavigationItem(6);
                viewpager.setCurrentItem(6);
                return true;
            case ID_KIMIA:
                aksibar.setSelectedNavigationItem(7);
                viewpager.setCurrentItem(7);
                return true;
            default: return false;
        }
    }

    private void munculMenuHitung() {
        //Menampilkan menu hitungan dengan Dialog fragmen
        android.app.FragmentTransaction fts = getFragmentManager().beginTransaction();
        DialogPilihMenu menuhitungdf=new DialogPilihMenu();
        // The tag names this dialog inside the platform fragment manager.
        menuhitungdf.show(fts,"dialog menu pilihan");
    }

    //Method ini berguna untuk menentukan posisi halaman pada view pager action
    public void setPosisiHalamanBar(int posisi){
        // Sets the tab and the page together so both match; posisi is expected to be 0 to 7,
        // following the tab order in tambahTab.
        aksibar.setSelectedNavigationItem(posisi);
        viewpager.setCurrentItem(posisi);
    }

    //Memaksa tombol overflow menu tampil di action bar walaupun perangkat punya tombol menu fisik
    private void munculMenuAction(Context context) {
        // Reflection clears the private sHasPermanentMenuKey flag of ViewConfiguration; any
        // failure, such as the field being absent, is only printed, so the activity still starts
        // with the default menu behaviour.
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            Field field = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(field != null) {
                field.setAccessible(true);
                field.setBoolean(config, false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Moves the pager to the selected tab's position; unselecting and reselecting a tab need no
     * action.
     */
    ActionBar.TabListener listenertab=new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
            viewpager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {

        }
    };

    ViewPager.OnPageChangeListener listenerviewpager=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab in step with a swipe; the tab listener then calls setCurrentItem with
            // the page that is already shown.
            aksibar.setSelectedNavigationItem(position);
            // Hides the soft keyboard on every page change, so a keyboard opened for a field on
            // the previous page does not stay over the new one.
            sembunyiKeyboard(MainMenu.this, viewumpan);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Builds a new fragment whenever the pager asks for a position; being a
     * FragmentStatePagerAdapter, it may drop off-screen pages and call getItem again later, which
     * replaces the matching frag field.
     */
    public class PagerAdapters extends FragmentStatePagerAdapter {

        public PagerAdapters(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int posisi) {
            // Positions outside 0 to 7 match no case and return null.
            Fragment fragment=null;
            switch(posisi){
                case 0:
                    fragsuhu=new FragmentSuhu();
                    fragment=fragsuhu;
                    break;
                case 1:
                    fragluas=new FragmentLuas();
                    fragment=fragluas;
                    break;
                case 2:
                    fragvolume=new FragmentVolume();
                    fragment=fragvolume;
                    break;
                case 3:
                    fragberat=new FragmentBerat();
                    fragment=fragberat;
                    break;
                case 4:
                    fragpanjang=new FragmentPanjang();
                    fragment=fragpanjang;
                    break;
                case 5:
                    fragsatvolume=new FragmentSatVolume();
                    fragment=fragsatvolume;
                    break;
                case 6:
                    fragtabelperiodik=new FragmentPeriodik();
                    fragment=fragtabelperiodik;
                    break;
                case 7:
                    fragkimia=new FragmentKimia();
                    fragment=fragkimia;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Must equal the number of tabs added in tambahTab and the number of cases in getItem,
            // which is eight.
            return 8;
        }
    }

    /**
     * Hides the soft keyboard for the window that holds view; the flags value 0 adds no extra
     * conditions.
     */
    private void sembunyiKeyboard(Context aktivitas, View view){
        InputMethodManager imm = (InputMethodManager) aktivitas.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }
}
