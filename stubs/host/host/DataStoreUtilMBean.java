/*
 * Stand-in for the management interface of the admin server's DataStoreUtil MBean: the two
 * event bucket operations that DatastoreUtilCliHelper names, for a data store type.
 */
package host;

public interface DataStoreUtilMBean {

    String[] changeActiveBucket(String dataStoreType) throws Exception;

    String[] getBucketStatus(String dataStoreType) throws Exception;
}
