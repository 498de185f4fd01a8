/*
 * Copies stored push campaign data from an unencrypted local database into an encrypted one, one
 * table at a time. migrate handles the push-repost table first and then the campaign list. Each
 * step opens its own cursor on the unencrypted adapter, inserts one record per row into the
 * encrypted adapter, and closes the cursor in a finally block. Each step catches and logs any
 * Throwable, so a failure in one table does not stop the other.
 */
package pushbase.migration

import android.content.Context
import android.database.Cursor
import core.model.SdkInstance
import app.storage2.QueryParams
import xn.LocalDatabase
import yn.AppConstants
import yn.RatingRepository

/**
 * Rows are only read from the first adapter and written to the second; source rows are not removed
 * here.
 */
internal class DatabaseMigrationHelper(
    context: Context,
    unencryptedSdkInstance: SdkInstance,
    encryptedSdkInstance: SdkInstance,
    val unencryptedDbAdapter: LocalDatabase,
    val encryptedDbAdapter: LocalDatabase
) {

    /**
     * Only this instance's logger is used, so all log output from both steps goes through it.
     */
    val encryptedSdk = encryptedSdkInstance
    val logTag = "PushBase_9.2.2_DatabaseMigrationHelper"
    /**
     * The unencrypted mapper parses source rows and the encrypted mapper builds the rows to
     * insert, so each side uses its own instance's mapping.
     */
    val unencryptedMapper = CampaignMapper(context, unencryptedSdkInstance)
    val encryptedMapper = CampaignMapper(context, encryptedSdkInstance)

    fun migrate() {
        migratePushRepostCampaignsTable()
        migrateCampaignListTable()
    }

    fun migrateCampaignListTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdk.logger.log { logTag + " migrateCampaignListTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                "CAMPAIGNLIST",
                QueryParams(AppConstants.campaignListProjection(), null)
            )
            // A null cursor copies nothing, yet the completion message is still logged.
            cursor?.apply {
                if (moveToFirst()) {
                    // Column values go to fromRecord in the order 1, 2, 4, 3, not in column order.
                    do {
                        // Copy each row from the unencrypted table into the encrypted one
                        encryptedDbAdapter.insert(
                            "CAMPAIGNLIST",
                            encryptedMapper.fromRecord(
                                getString(1),
                                getLong(2),
                                getString(4),
                                getLong(3)
                            )
                        )
                    } while (moveToNext())
                }
            }
            encryptedSdk.logger.log { logTag + " migrateCampaignListTable() : migration completed" }
        } catch (e: Throwable) {
            // If a failure happens mid-loop, rows already inserted stay in the encrypted table and
            // the rest of this table is not copied.
            encryptedSdk.logger.log(1, e) { logTag + " migrateCampaignListTable() : " }
        } finally {
            cursor?.close()
        }
    }

    fun migratePushRepostCampaignsTable() {
        var cursor: Cursor? = null
        try {
            encryptedSdk.logger.log { logTag + " migratePushRepostCampaignsTable() : will migrate data" }
            cursor = unencryptedDbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryParams(RatingRepository.pushRepostProjection(), null)
            )
            cursor?.apply {
                if (moveToFirst()) {
                    do {
                        // Rows for which the source mapper returns null are skipped without any
                        // log.
                        unencryptedMapper.fromCursor(this)?.let { campaign ->
                            encryptedDbAdapter.insert(
                                "PUSH_REPOST_CAMPAIGNS",
                                encryptedMapper.toRecord(campaign)
                            )
                        }
                    } while (moveToNext())
                }
            }
            encryptedSdk.logger.log { logTag + " migratePushRepostCampaignsTable() : migration completed" }
        } catch (e: Throwable) {
            encryptedSdk.logger.log(1, e) { logTag + " migratePushRepostCampaignsTable() : " }
        } finally {
            cursor?.close()
        }
    }
}
