package unnamed;

public final class IoSchedulerTransformer<Upstream, Downstream> implements uv1<Upstream, Upstream> {
    public static final IoSchedulerTransformer INSTANCE = new IoSchedulerTransformer();

    @Override
    public final tv1<Upstream> a(pv1<Upstream> single) {
        Intrinsics.f(single, "single");
        // Both subscription and result delivery use l12.b(), so results never arrive on the
        // caller's thread.
        return single.y(l12.b()).r(l12.b());
    }
}
