/*
 * Hands the owning dialog's VIP list to its adapter when run, so that loading can be posted for
 * later.
 */
package com.dalvotor.gaga.promote;

public class LoadDataRunnable implements Runnable {

    public final VipPrivilegeAdapter adapter;

    public LoadDataRunnable(VipPrivilegeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.addDatas(VipPriviegeDialog.getVipList(adapter.dialog));
    }
}
