package crypto

/** Describes a request to encrypt or decrypt data.
 *
 * @property algorithm              Algorithm to be used.
 * @property cryptographyType       Cryptography type to be used.
 * @property key                    Key to be used.
 * @property text                   Text to be encrypted or decrypted.
 */
class CryptoPayload(
    val algorithm: CryptoAlgorithm,
    val cryptographyType: CryptographyType,
    val key: ByteArray,
    val text: String
)
