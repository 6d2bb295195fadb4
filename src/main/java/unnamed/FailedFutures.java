/*
 * Builds data sources that have already failed with a given throwable, either directly or through
 * a supplier.
 */
package unnamed;

public class FailedFutures {

  public static <T> Supplier<DataSource<T>> failedSupplier(Throwable throwable) {
    return new Supplier<DataSource<T>>() {
      @Override
      public DataSource<T> get() {
        // Each call to get runs failedFuture again with the same throwable.
        return failedFuture(throwable);
      }
    };
  }

  public static <T> DataSource<T> failedFuture(Throwable throwable) {
    SimpleDataSource<T> dataSource = SimpleDataSource.create();
    dataSource.setFailure(throwable);
    return dataSource;
  }

}
