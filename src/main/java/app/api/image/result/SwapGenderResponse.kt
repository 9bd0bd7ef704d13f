package app.api.image.result

/** The gender-swap answer has the image answer's fields (result image, address, request id): [ImageResult]. */
typealias SwapGenderResponse = ImageResult
